package unnamed;

import java.util.concurrent.Executor;

/** Runs each task at once on the calling thread. */
public final class InlineExecutor implements Executor {
    @Override
    public void execute(final Runnable task) {
        // Exceptions from the task reach the caller of execute.
        task.run();
    }
}
