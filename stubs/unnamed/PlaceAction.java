package unnamed;

import kotlin.Unit;

// Stand-in for an R8-merged Compose placement lambda; kind 6 places the placeable with the node's layer block.
// Placement is not modelled in this stand-in, so the block only keeps what it would place.
public final class PlaceAction implements eu0 {
    public final int kind;
    public final Object target;
    public final Object owner;

    public PlaceAction(int kind, Object target, Object owner) {
        this.kind = kind;
        this.target = target;
        this.owner = owner;
    }

    @Override
    public Object i(Object placementScope) {
        return Unit.INSTANCE;
    }
}
