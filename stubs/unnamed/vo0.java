package unnamed;

// Stand-in for an R8-merged FlowCollector under its short name; kind 5 (an unnamed library collector) keeps each
// value it is given as the source's latest.
public final class vo0 implements zn0<Object> {
    public final int kind;
    public final sb source;
    public final kotlinx.coroutines.CoroutineScope scope;

    public vo0(int kind, sb source, kotlinx.coroutines.CoroutineScope scope) {
        this.kind = kind;
        this.source = source;
        this.scope = scope;
    }

    @Override
    public Object m(Object value, v40 continuation) {
        source.latest = value;
        return kotlin.Unit.INSTANCE;
    }
}
