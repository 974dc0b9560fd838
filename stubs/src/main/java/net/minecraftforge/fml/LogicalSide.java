// Stand-in for Forge's net.minecraftforge.fml.LogicalSide: keeps only what the mod calls.
package net.minecraftforge.fml;

public enum LogicalSide { CLIENT, SERVER }
