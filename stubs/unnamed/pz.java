package unnamed;

// Stand-in for Compose's ComposableLambdaImpl: a composable block with its group key.
public class pz {
    public final int key;
    public final Object block;
    public final boolean tracked;

    public pz(int key, Object block, boolean tracked) {
        this.key = key;
        this.block = block;
        this.tracked = tracked;
    }
}
