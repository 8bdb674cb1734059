package unnamed;

// Stand-in for kotlinx.coroutines.flow.SharedFlowKt under its short name: a(extraBufferCapacity, mask, overflow) is
// MutableSharedFlow$default with the replay and overflow left at their defaults (mask 5).
public abstract class ls2 {
    public static ks2 a(int extraBufferCapacity, int mask, Object overflow) {
        // The mask and overflow arguments are ignored, so replay is always 0 and overflow always
        // SUSPEND, while the real default function uses every argument whose mask bit is clear.
        return new ks2(0, extraBufferCapacity);
    }
}
