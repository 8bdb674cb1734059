package unnamed;

// Stand-in for Compose's ComposableLambdaImpl under a descriptive name (pz is the same type).
public final class ComposableLambda extends pz {
    public ComposableLambda(int key, Object block, boolean tracked) {
        super(key, block, tracked);
    }
}
