/*
 * Guard that throws IllegalStateException unless called on the Android main looper's thread.
 */
package unnamed;

import android.os.Looper;

public final class ThreadChecks {
    private ThreadChecks() {
    }

    public static void checkMainThread() {
        if (Looper.getMainLooper().getThread() != Thread.currentThread()) {
            throw new IllegalStateException("Not on the main thread");
        }
    }
}
