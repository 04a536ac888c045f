// FactionsUUID stand-in.
package com.massivecraft.factions;

public record FPlayer(Faction getFaction) {}
