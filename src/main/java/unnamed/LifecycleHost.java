package unnamed;

/** An owner of cameras, such as an activity. */
public interface LifecycleHost {
    ObservableLifecycle getLifecycle();
}
