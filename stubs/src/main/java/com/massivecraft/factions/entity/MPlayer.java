// Factions stand-in.
package com.massivecraft.factions.entity;

public record MPlayer(Faction getFaction) {}
