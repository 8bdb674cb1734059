package unnamed;

// Stand-in for a channel's trySend under a descriptive name: send(event) offers without suspending.
public interface EventChannel {
    boolean send(Object event);
}
