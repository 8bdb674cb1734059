package unnamed;

// Stand-in for kotlin.Unit under a descriptive name: the one ResultUnit.
public final class VoidResult {
    public static final ResultUnit INSTANCE = ResultUnit.INSTANCE;
}
