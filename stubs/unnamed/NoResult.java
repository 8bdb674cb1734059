package unnamed;

// Stand-in for kotlin.Unit under a descriptive name; the instance is ResultUnit's.
public abstract class NoResult {
    public static final ResultUnit INSTANCE = ResultUnit.INSTANCE;
}
