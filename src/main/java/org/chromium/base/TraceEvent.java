package org.chromium.base;

import android.os.Trace;

/** Named trace sections, handed on to android.os.Trace; the argument is not recorded. */
public final class TraceEvent {
    public static void begin(String name, String arg) {
        Trace.beginSection(name);
    }

    public static void end(String name) {
        Trace.endSection();
    }
}
