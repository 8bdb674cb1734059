package unnamed;

// Stand-in for kotlin.jvm.internal.FunctionReferenceImpl under a descriptive name (tu0 is the same); receiver is
// the bound receiver.
public class FunctionReferenceBase extends tu0 {
    public FunctionReferenceBase(int arity, int flags, Class owner, Object receiver, String name, String signature) {
        super(arity, flags, owner, receiver, name, signature);
    }
}
