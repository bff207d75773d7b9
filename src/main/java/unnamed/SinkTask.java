package unnamed;

public final class SinkTask implements Runnable {
    private final StreamSink sink;
    public final int id;
    private final Object value;

    public SinkTask(final StreamSink sink, final int id, final Object value) {
        this.sink = sink;
        this.id = id;
        this.value = value;
    }

    @Override
    public void run() {
        sink.success(value);
    }
}
