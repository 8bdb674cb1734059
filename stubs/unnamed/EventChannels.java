package unnamed;

// Stand-in for kotlinx.coroutines.flow.SharedFlowKt under a descriptive name (ls2 is the same).
public final class EventChannels {
    public static EventChannel create(int extraBufferCapacity, int mask, Object overflow) {
        return ls2.a(extraBufferCapacity, mask, overflow);
    }
}
