// Stand-in for Android Studio's Instant Run runtime, which no registry serves: its hot-swap
// server is a host program that is not rebuilt here. Thrown where a reload names an unknown member.
package com.android.tools.fd.runtime;

public class InstantReloadException extends RuntimeException {
    public InstantReloadException(String s) {
        super(s);
    }
}
