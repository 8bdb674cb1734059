package unnamed;

// Stand-in for kotlin.Result (boxed) under its short name: e is the value, a cg2 when it is a failure; a(value) is
// exceptionOrNull.
public final class dg2 {
    public final Object e;

    public dg2(Object value) {
        this.e = value;
    }

    public static Throwable a(Object value) {
        return value instanceof cg2 ? ((cg2) value).exception : null;
    }
}
