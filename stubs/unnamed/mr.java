package unnamed;

// Stand-in for an R8-merged FlowCollector under its short name; kind 3 hands each interaction to the indication
// node.
public final class mr implements zn0<Object> {
    public final wv2 target;
    public final int kind;

    public mr(wv2 target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public Object m(Object value, v40 continuation) {
        if (target != null) {
            target.a(value);
        }
        return kotlin.Unit.INSTANCE;
    }
}
