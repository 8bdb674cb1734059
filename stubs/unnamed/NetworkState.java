package unnamed;

// Stand-in for a network-state value under a descriptive name: connected and restricted.
public final class NetworkState {
    public final boolean connected;
    public final boolean restricted;

    public NetworkState(boolean connected, boolean restricted) {
        this.connected = connected;
        this.restricted = restricted;
    }

    public boolean isConnected() {
        return connected;
    }

    public boolean isRestricted() {
        return restricted;
    }
}
