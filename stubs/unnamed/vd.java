package unnamed;

// Stand-in for Compose animation's AnimatedContent SizeModifierNode under its short name: u is the SizeTransform
// state, v the transition scope, w the measured size (packed IntSize).
public class vd {
    public lx2 u;
    public TransitionScope v;
    public long w;

    // AnimatedContentTransitionScopeImpl: a() is the current state, d the target size per state.
    public static class TransitionScope {
        public Object current;
        public final SizeMap d = new SizeMap();

        public Object a() {
            return current;
        }
    }

    // MutableScatterMap of state to State<IntSize>: g(key) is get.
    public static class SizeMap extends java.util.HashMap<Object, lx2> {
        public lx2 g(Object key) {
            return get(key);
        }
    }
}
