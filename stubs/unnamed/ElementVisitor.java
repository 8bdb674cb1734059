package unnamed;

// Stand-in for kotlin.jvm.functions.Function1 under a descriptive name: visit(e) is invoke(e).
public interface ElementVisitor extends kotlin.jvm.functions.Function1<Object, kotlin.Unit> {
    void visit(Object element);

    @Override
    default kotlin.Unit invoke(Object element) {
        visit(element);
        return kotlin.Unit.INSTANCE;
    }
}
