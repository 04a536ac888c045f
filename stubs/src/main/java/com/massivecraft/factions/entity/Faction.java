// Factions stand-in.
package com.massivecraft.factions.entity;

public record Faction(String getId) {
    public boolean isNone() { return getId.equals("none"); }
}
