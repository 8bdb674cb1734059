/*
 * Holds a bias and turns it into an offset for placing a child within a parent, with equality and
 * hashing based only on the bias.
 */
package unnamed;

public final class VerticalBias {
    public final float bias;

    public VerticalBias(float bias) {
        this.bias = bias;
    }

    /**
     * Offset is half the free space times (bias + 1). For example, child 20, parent 100 and bias
     * 0.5 give round(40 × 1.5) = 60; bias −1 gives 0.
     */
    public final int calculatePosition(int childRawSize, int parentRawSize) {
        float position = ((float) (parentRawSize - childRawSize)) / 2.0f;
        return Math.round(position * (this.bias + 1.0f));
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof VerticalBias)) {
            return false;
        }
        VerticalBias other = (VerticalBias) o;
        // Float.compare treats NaN as equal to NaN and 0.0f as different from −0.0f, which matches
        // Float.hashCode.
        return Float.compare(this.bias, other.bias) == 0;
    }

    @Override
    public final int hashCode() {
        return Float.hashCode(this.bias);
    }

    @Override
    public final String toString() {
        return yy1.l(new StringBuilder("Vertical(bias="), this.bias, ')');
    }
}
