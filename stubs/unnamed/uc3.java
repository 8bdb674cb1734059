package unnamed;

// Stand-in for kotlin.Unit under its short name; its one instance is ResultUnit.INSTANCE.
public abstract class uc3 {
    public static final uc3 a = ResultUnit.INSTANCE;
}
