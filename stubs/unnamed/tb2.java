package unnamed;

// Stand-in for kotlin.jvm.internal.Ref.BooleanRef (final) under its short name: e is element.
public final class tb2 {
    public boolean e;
}
