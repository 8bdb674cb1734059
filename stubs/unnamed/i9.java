package unnamed;

import kotlin.Unit;

// Stand-in for an R8-merged Compose lambda under its short name; kind 3 places each placeable of the list at (0, 0).
// Placement is not modelled in this stand-in, so the block only keeps what it would place.
public final class i9 implements eu0 {
    public final int kind;
    public final Object target;

    public i9(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public Object i(Object placementScope) {
        return Unit.INSTANCE;
    }
}
