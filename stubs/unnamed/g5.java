package unnamed;

// Stand-in for Material Components' AdjustedCornerSize under its short name: other plus adjustment.
public final class g5 implements r50 {
    /**
     * No getCornerSize here, so the sum is never computed, unlike Material's AdjustedCornerSize.
     */
    public final float adjustment;
    public final r50 other;

    public g5(float adjustment, r50 other) {
        this.adjustment = adjustment;
        this.other = other;
    }
}
