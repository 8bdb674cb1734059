package unnamed;

// Stand-in for kotlin.Unit under its short name; its one instance is ResultUnit.INSTANCE. An interface, so that
// initialising ResultUnit never waits on this field.
public interface uc3 {
    uc3 a = ResultUnit.INSTANCE;
}
