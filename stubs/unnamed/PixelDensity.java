package unnamed;

// Stand-in for Compose's Density: toPx converts a Dp value to pixels.
public interface PixelDensity {
    float toPx(float value);
}
