package unnamed;

import kotlin.Unit;

// Stand-in for an R8-merged Compose lambda under its short name; kind 6 places the placeable at (0, 0).
// Placement is not modelled in this stand-in, so the block only keeps what it would place.
public final class n7 implements eu0 {
    public final Object target;
    public final int kind;

    public n7(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public Object i(Object placementScope) {
        return Unit.INSTANCE;
    }
}
