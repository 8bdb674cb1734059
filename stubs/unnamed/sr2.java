package unnamed;

import android.content.res.TypedArray;
import android.util.TypedValue;

// Stand-in for Material Components' ShapeAppearanceModel under its short name: the four corner sizes. a(size) is
// withCornerSize; f(attrs, default) reads a ShapeAppearance style (ShapeAppearance_cornerSize is index 5, then
// bottomLeft, bottomRight, topLeft, topRight) and recycles it.
public final class sr2 {
    public final r50 topLeft;
    public final r50 topRight;
    public final r50 bottomRight;
    public final r50 bottomLeft;

    public sr2(r50 topLeft, r50 topRight, r50 bottomRight, r50 bottomLeft) {
        this.topLeft = topLeft;
        this.topRight = topRight;
        this.bottomRight = bottomRight;
        this.bottomLeft = bottomLeft;
    }

    public final sr2 a(float cornerSize) {
        q size = new q(cornerSize);
        return new sr2(size, size, size, size);
    }

    public static Builder f(TypedArray attrs, r50 defaultCornerSize) {
        r50 all = cornerSize(attrs, 5, defaultCornerSize);
        sr2 shape = new sr2(cornerSize(attrs, 8, all), cornerSize(attrs, 9, all), cornerSize(attrs, 7, all),
                cornerSize(attrs, 6, all));
        attrs.recycle();
        return new Builder(shape);
    }

    private static r50 cornerSize(TypedArray attrs, int index, r50 fallback) {
        TypedValue value = index < attrs.length() ? attrs.peekValue(index) : null;
        // Material turns fraction values into relative corner sizes; here they fall back.
        if (value != null && value.type == TypedValue.TYPE_DIMENSION) {
            return new q(attrs.getDimensionPixelSize(index, 0));
        }
        return fallback;
    }

    // ShapeAppearanceModel.Builder: a() is build().
    public static final class Builder {
        public final sr2 shape;

        public Builder(sr2 shape) {
            this.shape = shape;
        }

        public sr2 a() {
            return shape;
        }
    }
}
