// FactionsUUID stand-in.
package com.massivecraft.factions;

public record Faction(String getId) {
    public boolean isNone() { return getId.equals("0"); }
}
