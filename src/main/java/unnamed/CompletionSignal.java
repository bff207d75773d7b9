package unnamed;

/** What a caller waits on until a surface request is done. */
public final class CompletionSignal extends ListenableResult {
}
