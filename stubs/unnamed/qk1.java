package unnamed;

// Stand-in for an R8-merged class under its short name; in ShadowOffsetTransform it is MaterialShapeDrawable: e() is getStrokeInsetLength.
public class qk1 {
    public float strokeWidth;

    public float e() {
        // Material gives 0 when there is no stroke; this always halves strokeWidth.
        return strokeWidth / 2.0f;
    }
}
