package unnamed;

// Stand-in for kotlinx.coroutines.flow.internal.ChildCancelledException (final there, so not extended).
public final class CancelSignal extends java.util.concurrent.CancellationException {
    public CancelSignal() {
        super("Child of the scoped flow was cancelled");
    }
}
