package unnamed;

import kotlin.Unit;

// Stand-in for an R8 holder of Compose lambdas under its short name: t is the empty placement block.
public abstract class uh1 {
    public static final eu0 t = placementScope -> Unit.INSTANCE;
}
