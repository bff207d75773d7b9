/*
 * Receives stream events: success for each value, then end when the stream closes.
 */
package unnamed;

public interface StreamSink {
    void success(Object value);

    void end();
}
