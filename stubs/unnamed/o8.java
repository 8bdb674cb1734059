package unnamed;

// Stand-in for an R8 holder of Compose statics under its short name: d() is Density(1f).
public abstract class o8 {
    public static la0 d() {
        return new la0() {
            @Override
            public float b() {
                return 1.0f;
            }

            @Override
            public float n() {
                return 1.0f;
            }
        };
    }

    // C(element) is listOf(element).
    public static java.util.List C(Object element) {
        return java.util.Collections.singletonList(element);
    }
}
