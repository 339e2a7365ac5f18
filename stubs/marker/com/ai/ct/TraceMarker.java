package com.ai.ct;

/**
 * Stand-in for the outside marker library's TraceMarker, which no registry serves. Callers only
 * mark points in their code and use no result, so every call does nothing.
 */
public final class TraceMarker {
    private TraceMarker() {}

    public static void mark() {}

    public static void markLevel(int level) {}

    public static void markValue(int value) {}

    public static void markCode(int code) {}

    public static void markWithFlag(int flag) {}
}
