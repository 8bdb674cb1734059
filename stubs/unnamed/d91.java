package unnamed;

// Stand-in for kotlin.jvm.internal.Lambda under its short name.
public abstract class d91 extends kotlin.jvm.internal.Lambda {
    public d91(int arity) {
        super(arity);
    }
}
