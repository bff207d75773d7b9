/*
 * Stream source contract: onListen gets the arguments and a sink for values, and onCancel ends
 * listening.
 */
package unnamed;

public interface QueryStreamHandler {
    void onListen(Object arguments, StreamSink sink);

    void onCancel();
}
