// Stand-in for Android Studio's Instant Run runtime, which no registry serves: its hot-swap
// server is a host program that is not rebuilt here. A reloaded class version implements this.
package com.android.tools.fd.runtime;

public interface IncrementalChange {
    Object _access$dispatch(String s, Object... os);
}
