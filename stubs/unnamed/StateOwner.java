package unnamed;

// Stand-in for a Compose holder of a State under a descriptive name (TaskRunner kind 4 reads state.value).
public class StateOwner {
    public final lx2 state;

    public StateOwner(lx2 state) {
        this.state = state;
    }
}
