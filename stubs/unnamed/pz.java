package unnamed;

// Stand-in for Compose's ComposableLambdaImpl: a composable block with its group key; invoking it runs the
// block in a group of that key.
public class pz implements iu0, ju0 {
    public final int key;
    public final Object block;
    public final boolean tracked;

    public pz(int key, Object block, boolean tracked) {
        this.key = key;
        this.block = block;
        this.tracked = tracked;
    }

    /**
     * Unlike Compose's restart group, this opens a replace group and ignores tracked.
     */
    @Override
    public Object h(Object composer, Object changed) {
        ((UiComposer) composer).startReplaceGroup(key);
        Object result = ((kotlin.jvm.functions.Function2) block).invoke(composer, changed);
        ((UiComposer) composer).endNode(false);
        return result;
    }

    @Override
    public Object e(Object receiver, Object composer, Object changed) {
        ((UiComposer) composer).startReplaceGroup(key);
        Object result = ((kotlin.jvm.functions.Function3) block).invoke(receiver, composer, changed);
        ((UiComposer) composer).endNode(false);
        return result;
    }
}
