package unnamed;

import java.util.concurrent.CancellationException;

import kotlinx.coroutines.channels.BufferedChannel;

// Stand-in for kotlinx.coroutines' BufferedChannel under a descriptive name. R8 merged names: cancel(cause, true)
// is closeOrCancelImpl, trySend(cause) is close(cause), send(event) is trySend(event) (offer is its Java-callable
// form).
public class ResultCallback extends BufferedChannel implements EventChannel {
    public ResultCallback(int capacity) {
        super(capacity, null);
    }

    public final boolean cancel(CancellationException cause, boolean cancel) {
        return closeOrCancelImpl(cause, cancel);
    }

    public final boolean trySend(Throwable cause) {
        return close(cause);
    }

    @Override
    public final boolean send(Object event) {
        return offer(event);
    }
}
