package unnamed;

// Stand-in for Compose's rememberComposableLambda under a descriptive name (jd3.N is the same).
public abstract class ComposableLambdas {
    /**
     * A new lambda is made on every call, while Compose remembers one per key and updates its
     * block.
     */
    public static ComposableLambda rememberLambda(int key, Object block, UiComposer composer) {
        return new ComposableLambda(key, block, true);
    }
}
