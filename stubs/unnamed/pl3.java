package unnamed;

// Stand-in for androidx.dynamicanimation's FloatPropertyCompat under its short name: F(target) is getValue, c0(target, v) is setValue.
public abstract class pl3 {
    public abstract float F(qk1 target);

    public abstract void c0(qk1 target, float value);
}
