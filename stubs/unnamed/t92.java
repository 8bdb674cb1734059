package unnamed;

// Stand-in for Material Components' R.styleable arrays under their short name: j is MaterialShape
// (shapeAppearance, shapeAppearanceOverlay, ids as StateListShapeAppearanceModel names them), o is ShapeAppearance, whose attrs
// (cornerFamily..., cornerSize...) the app's resources do not define, so it is empty.
public abstract class t92 {
    public static final int[] j = {2130969703, 2130969714};
    public static final int[] o = {};
}
