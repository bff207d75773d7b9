package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class ObservableLifecycle {
    public LifecycleState currentState = LifecycleState.CREATED;
    private final List<LifecycleOwnerObserver> observers = new ArrayList<>();

    public void addObserver(final LifecycleOwnerObserver observer) {
        observers.add(observer);
    }

    /** Called by the owner's side as it starts or stops; tells each observer the new state. */
    public void moveTo(final LifecycleState state) {
        // State is set before observers run, so they read the new state.
        currentState = state;
        // An observer added while this loop runs makes it throw ConcurrentModificationException.
        for (final LifecycleOwnerObserver observer : observers) {
            observer.onStateChanged(state);
        }
    }
}
