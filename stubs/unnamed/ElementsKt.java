package unnamed;

// Stand-in for Compose animation-core's VectorConverters seen through the catch-all name ElementsKt; here they
// serve only as map keys (DefaultAnimationScales).
public abstract class ElementsKt {
    public static final Object a0 = new Object(); // Int
    public static final Object g0 = new Object(); // IntSize
    public static final Object f0 = new Object(); // IntOffset
    public static final Object Z = new Object(); // Float
    public static final Object h0 = new Object(); // Rect
    public static final Object d0 = new Object(); // Size
    public static final Object e0 = new Object(); // Offset
    public static final Object b0 = new Object(); // Dp
    public static final Object c0 = new Object(); // DpOffset
}
