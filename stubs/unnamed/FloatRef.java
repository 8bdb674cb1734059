package unnamed;

// Stand-in for kotlin.jvm.internal.Ref.FloatRef (final there, so not extended).
public final class FloatRef {
    public float element;
}
