package unnamed;

// Stand-in for kotlin.jvm.internal.FunctionReferenceImpl (a KFunction) under its short name, with its arguments
// in the order callers give them: f is the bound receiver.
public class tu0 extends kotlin.jvm.internal.FunctionReferenceImpl {
    public final Object f;

    public tu0(int arity, int flags, Class owner, Object receiver, String name, String signature) {
        super(arity, receiver, owner, name, signature, flags);
        this.f = receiver;
    }
}
