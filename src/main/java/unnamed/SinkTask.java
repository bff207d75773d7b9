/*
 * Runnable that delivers one fixed value to a StreamSink, so the send can be posted to another
 * thread.
 */
package unnamed;

public final class SinkTask implements Runnable {
    private final StreamSink sink;
    private final Object value;

    public SinkTask(final StreamSink sink, final Object value) {
        this.sink = sink;
        this.value = value;
    }

    @Override
    public void run() {
        sink.success(value);
    }
}
