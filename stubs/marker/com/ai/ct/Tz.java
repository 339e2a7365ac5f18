package com.ai.ct;

/**
 * Stand-in for the outside marker library's Tz, which no registry serves. Callers use no result,
 * so every call does nothing.
 */
public final class Tz {
    private Tz() {}

    public static void a() {}

    public static void b(int value) {}
}
