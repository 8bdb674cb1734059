package unnamed;

// Stand-in for Compose's Composer under its short name: the same object as UiComposer, whose methods these are.
public final class dv0 extends UiComposer {
    /**
     * Both are copied once at construction and stay fixed, whereas Composer's inserting and
     * compoundKeyHash change as composition proceeds.
     */
    public final boolean S = inserting;
    public final long T = compoundKeyHash;

    public dv0(ComposeHost host) {
        super(host);
    }

    public boolean O(int parametersChanged, boolean flags) {
        return shouldExecute(parametersChanged, flags);
    }

    public void R() {
        skipToGroupEnd();
    }

    public void W(int key) {
        startReplaceGroup(key);
    }

    public void p(boolean node) {
        endNode(node);
    }

    public Object L() {
        return rememberedValue();
    }

    public void h0(Object value) {
        updateRememberedValue(value);
    }

    public boolean h(Object value) {
        return changed(value);
    }

    public boolean f(Object value) {
        return changed(value);
    }

    public boolean g(boolean value) {
        return changed(value);
    }

    public Object j(CompositionLocalKey key) {
        return consume(key);
    }

    public SmartSnapshotObserver l() {
        return currentLocals();
    }

    public void a0() {
        startReusableNode();
    }

    public void k(NodeConstructor constructor) {
        createNode(constructor);
    }

    public void k0() {
        useNode();
    }
}
