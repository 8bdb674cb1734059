package unnamed;

import kotlin.Unit;

// Stand-in for an R8-merged lambda under its short name; kind 6 is WorkTagDao_Impl's insert block: the tag row
// through the DAO's insert adapter.
public final class qi3 implements eu0 {
    public final int kind;
    public final Object owner;
    public final Object value;

    public qi3(int kind, Object owner, Object value) {
        this.kind = kind;
        this.owner = owner;
        this.value = value;
    }

    @Override
    public Object i(Object connection) {
        ((WorkEnqueuer) owner).queue.insert(connection, (mk3) value);
        return Unit.INSTANCE;
    }
}
