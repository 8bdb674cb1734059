package unnamed;

// Stand-in for kotlinx.coroutines.flow.ReadonlySharedFlow under a descriptive name (ba2 is the same).
public class SharedFlowWrapper extends ba2 {
    public SharedFlowWrapper(EventChannel events) {
        super((ks2) events);
    }
}
