/*
 * Forwards a success or failure result to a delegate callback, then shuts down the given thread
 * pool so no further tasks are accepted.
 */
package unnamed;

import java.util.concurrent.ThreadPoolExecutor;

public final class ExecutorShutdownCallback extends ResultCallback {
    public final ThreadPoolExecutor executor;
    public final ResultCallback delegate;
    
    public ExecutorShutdownCallback(final ResultCallback delegate, final ThreadPoolExecutor executor) {
        this.delegate = delegate;
        this.executor = executor;
    }
    
    @Override
    public final void onFailure(final Throwable t) {
        // finally shuts the pool down even if the delegate throws; tasks already queued still run
        // under ThreadPoolExecutor.shutdown.
        try {
            this.delegate.onFailure(t);
        }
        finally {
            this.executor.shutdown();
        }
    }
    
    @Override
    public final void onSuccess(final CallResult result) {
        try {
            this.delegate.onSuccess(result);
        }
        finally {
            this.executor.shutdown();
        }
    }
}
