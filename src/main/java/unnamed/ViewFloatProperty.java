/*
 * Reads and writes one float property of an Android View, chosen by propertyId: 0 alpha, 1 scaleX,
 * 2 scaleY, 3 rotation, 4 rotationX and any other value rotationY. F reads the property and c0
 * writes it. Both cast the qk1 target to View, so a target that is not a View throws
 * ClassCastException.
 */
package unnamed;

import android.view.View;

public final class ViewFloatProperty extends pl3 {
    public final int propertyId;

    public ViewFloatProperty(int propertyId) {
        super();
        this.propertyId = propertyId;
    }

    @Override
    public final float F(qk1 target) {
        switch (propertyId) {
            case 0:
                return ((View) (Object) target).getAlpha();
            case 1:
                return ((View) (Object) target).getScaleX();
            case 2:
                return ((View) (Object) target).getScaleY();
            case 3:
                return ((View) (Object) target).getRotation();
            case 4:
                return ((View) (Object) target).getRotationX();
            // Any id below 0 or above 4 falls through to rotationY.
            default:
                return ((View) (Object) target).getRotationY();
        }
    }

    @Override
    public final void c0(qk1 target, float f) {
        switch (propertyId) {
            case 0:
                ((View) (Object) target).setAlpha(f);
                return;
            case 1:
                ((View) (Object) target).setScaleX(f);
                return;
            case 2:
                ((View) (Object) target).setScaleY(f);
                return;
            case 3:
                ((View) (Object) target).setRotation(f);
                return;
            case 4:
                ((View) (Object) target).setRotationX(f);
                return;
            // Same fallback as in F: unknown ids set rotationY.
            default:
                ((View) (Object) target).setRotationY(f);
                return;
        }
    }
}
