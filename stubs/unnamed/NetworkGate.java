package unnamed;

// Stand-in for a network constraint under a descriptive name: state is the last network state seen.
public class NetworkGate {
    public NetworkState state;
}
