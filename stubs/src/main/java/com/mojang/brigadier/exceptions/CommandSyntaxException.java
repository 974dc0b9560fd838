// Stand-in for Brigadier's com.mojang.brigadier.exceptions.CommandSyntaxException: keeps only what the mod calls.
package com.mojang.brigadier.exceptions;

public class CommandSyntaxException extends Exception {
    public CommandSyntaxException(String message) { super(message); }
}
