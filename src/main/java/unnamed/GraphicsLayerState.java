/*
 * Mutable holder of layer drawing parameters whose defaults include scale 1, alpha 1, camera
 * distance 8.0f and compositing strategy 3, plus a dirtyFlags bitmask. Each setter returns early
 * when given an equal value; otherwise it ORs in its own bit and stores the value, so dirtyFlags
 * records which properties changed. reset restores most defaults, then clears dirtyFlags and
 * graphicsLayerScope; density and layoutDirection are left as they are. b and n are forwarded to
 * the density field.
 */
package unnamed;

public final class GraphicsLayerState implements la0 {
    public la0 density = o8.d();
    public j91 layoutDirection = j91.Ltr;
    public wn0 graphicsLayerScope;
    /**
     * One bit per property: 1 scaleX, 2 scaleY, 4 alpha, 16 and 32 the translations, 64 size, 128
     * shadow color, 1024 rotation, 2048 camera distance, 4096 origin, 8192 render effect, 16384
     * clip and 524288 strategy.
     */
    public int dirtyFlags;
    public float scaleX = 1.0f;
    public float scaleY = 1.0f;
    public float alpha = 1.0f;
    public float translationX;
    public float translationY;
    public float rotationZ;
    public float cameraDistance = 8.0f;
    public long transformOrigin = j93.b;
    public long size = dw0.a;
    public pr2 renderEffect = x70.L;
    public long shadowColor = dw0.a;
    public int compositingStrategy = 3;
    public long layerColor = 9205357640488583168L;
    public boolean clip;

    @Override
    public final float b() {
        return this.density.b();
    }

    @Override
    public final float n() {
        return this.density.n();
    }

    public final void reset() {
        setScaleX(1.0f);
        setScaleY(1.0f);
        setAlpha(1.0f);
        setTranslationX(0.0f);
        setTranslationY(0.0f);
        setSize(dw0.a);
        setShadowColor(dw0.a);
        // rotationZ, cameraDistance and compositingStrategy have no setter here, so reset checks
        // and flags them inline.
        if (this.rotationZ != 0.0f) {
            this.dirtyFlags |= 1024;
            this.rotationZ = 0.0f;
        }
        if (this.cameraDistance != 8.0f) {
            this.dirtyFlags |= 2048;
            this.cameraDistance = 8.0f;
        }
        setTransformOrigin(j93.b);
        setRenderEffect(x70.L);
        setClip(false);
        if (this.compositingStrategy != 3) {
            this.dirtyFlags |= 524288;
            this.compositingStrategy = 3;
        }
        this.layerColor = 9205357640488583168L;
        this.graphicsLayerScope = null;
        // Runs last, so it wipes the bits set by the calls above. For example, alpha 0.5f makes
        // setAlpha(1.0f) set bit 4, and this line then zeroes it.
        this.dirtyFlags = 0;
    }

    public final void setAlpha(float alpha) {
        if (this.alpha == alpha) {
            return;
        }
        this.dirtyFlags = 4 | this.dirtyFlags;
        this.alpha = alpha;
    }

    public final void setClip(boolean clip) {
        if (this.clip != clip) {
            this.dirtyFlags |= 16384;
            this.clip = clip;
        }
    }

    public final void setRenderEffect(pr2 renderEffect) {
        if (n51.u(this.renderEffect, renderEffect)) {
            return;
        }
        this.dirtyFlags |= 8192;
        this.renderEffect = renderEffect;
    }

    public final void setScaleX(float scaleX) {
        if (this.scaleX == scaleX) {
            return;
        }
        this.dirtyFlags |= 1;
        this.scaleX = scaleX;
    }

    public final void setScaleY(float scaleY) {
        if (this.scaleY == scaleY) {
            return;
        }
        this.dirtyFlags |= 2;
        this.scaleY = scaleY;
    }

    public final void setShadowColor(long shadowColor) {
        int i = jx.h;
        // shadowColor and size are compared with ac3.a rather than ==.
        if (ac3.a(this.shadowColor, shadowColor)) {
            return;
        }
        this.dirtyFlags |= 128;
        this.shadowColor = shadowColor;
    }

    public final void setSize(long size) {
        int i = jx.h;
        if (ac3.a(this.size, size)) {
            return;
        }
        this.dirtyFlags |= 64;
        this.size = size;
    }

    public final void setTransformOrigin(long transformOrigin) {
        if (j93.a(this.transformOrigin, transformOrigin)) {
            return;
        }
        this.dirtyFlags |= 4096;
        this.transformOrigin = transformOrigin;
    }

    public final void setTranslationX(float translationX) {
        if (this.translationX == translationX) {
            return;
        }
        this.dirtyFlags |= 16;
        this.translationX = translationX;
    }

    public final void setTranslationY(float translationY) {
        if (this.translationY == translationY) {
            return;
        }
        this.dirtyFlags |= 32;
        this.translationY = translationY;
    }
}
