package unnamed;

// Stand-in for the back handler base of androidx.activity / navigationevent under a descriptive name. Its hooks
// are named one step off upstream: a starting gesture calls onBackCancelled(), progress dispatchBackEvent(event),
// a completed back onBackStarted(), a cancelled gesture resetCollection(). primary and secondary are its two
// enabled-state holders.
public abstract class BackCallbackBase {
    public final OnBackDispatcher dispatcher;
    public boolean enabled = true;
    public final Object primary = (ProgressTarget) enabled -> this.enabled = enabled;
    public final Object secondary = (GestureTarget) enabled -> this.enabled = enabled;

    public BackCallbackBase(OnBackDispatcher dispatcher) {
        this.dispatcher = dispatcher;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public abstract void resetCollection();

    public abstract void onBackStarted();

    public abstract void dispatchBackEvent(BackProgressEvent event);

    public abstract void onBackCancelled();
}
