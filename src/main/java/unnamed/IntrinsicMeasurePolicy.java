/*
 * Measures a layout's children for kind 0 and throws IllegalStateException for any other kind.
 * With no children, it takes its size from m30.j and m30.i of the constraints. Otherwise it
 * measures every child with the same constraints and sizes itself from the largest width and
 * height, passed through n30.g and n30.f. The placeables go into the placement object given to j0.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import kotlin.collections.MapsKt;

public final class IntrinsicMeasurePolicy extends w91 {
    public final int kind;

    public IntrinsicMeasurePolicy(String message, int kind) {
        super(message);
        this.kind = kind;
    }

    /**
     * EMPTY is kind 0 and passes its message to w91.
     */
    public static final IntrinsicMeasurePolicy EMPTY = new IntrinsicMeasurePolicy("Undefined intrinsics block and it is required", 0);

    @Override
    public final al1 f(bl1 scope, List measurables, long constraints) {
        al1 result;
        switch (this.kind) {
            case 0:
                int size = measurables.size();
                java.util.Map noAlignmentLines = MapsKt.emptyMap();
                int index = 0;
                if (size == 0) {
                    result = scope.j0(m30.j(constraints), m30.i(constraints), noAlignmentLines, uh1.t);
                } else if (size != 1) {
                    ArrayList placeables = new ArrayList(measurables.size());
                    int count = measurables.size();
                    int maxHeight = 0;
                    int maxWidth = 0;
                    while (index < count) {
                        i42 placeable = ((vk1) measurables.get(index)).e(constraints);
                        maxWidth = Math.max(placeable.e, maxWidth);
                        maxHeight = Math.max(placeable.f, maxHeight);
                        placeables.add(placeable);
                        index++;
                    }
                    result = scope.j0(n30.g(maxWidth, constraints), n30.f(maxHeight, constraints), noAlignmentLines, new i9(3, placeables));
                } else {
                    // A single child skips building the list and is wrapped directly in an n7.
                    i42 placeable = ((vk1) measurables.get(0)).e(constraints);
                    result = scope.j0(n30.g(placeable.e, constraints), n30.f(placeable.f, constraints), noAlignmentLines, new n7(placeable, 6));
                }
                return result;
            // Any kind other than 0 fails here, whatever the measurables are.
            default:
                throw new IllegalStateException("Undefined measure and it is required");
        }
    }
}
