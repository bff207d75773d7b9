/*
 * Creates executors: mainThread queues each task on the Android main looper, while inline runs
 * each task at once in the caller.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

public final class ExecutorRegistry {
    private ExecutorRegistry() {
    }

    /** Posts each task to the main looper. */
    public static Executor mainThread() {
        return new Handler(Looper.getMainLooper())::post;
    }

    public static InlineExecutor inline() {
        return new InlineExecutor();
    }
}
