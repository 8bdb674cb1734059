package unnamed;

// Stand-in for an R8-merged class under a descriptive name; kind 29 is androidx.core's no-op scroll feedback
// provider for API levels below 35.
public final class LegacyEdgeEffectDelegate implements EdgeEffectDelegate {
    public final int kind;

    public LegacyEdgeEffectDelegate(int kind) {
        this.kind = kind;
    }
}
