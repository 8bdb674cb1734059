package unnamed;

// Stand-in for Compose's ComposableLambdaImpl: a composable body under a group key; invoking it runs the block.
public final class ComposableLambda implements iu0 {
    public final int key;
    public final Object block;
    public final boolean tracked;

    public ComposableLambda(int key, Object block, boolean tracked) {
        this.key = key;
        this.block = block;
        this.tracked = tracked;
    }

    @Override
    public final Object h(Object composer, Object changed) {
        return ((kotlin.jvm.functions.Function2) block).invoke(composer, changed);
    }
}
