package unnamed;

// Stand-in for kotlin.jvm.functions.Function1 used as an element predicate (removeAll(predicate)).
public interface ElementFilter extends kotlin.jvm.functions.Function1<Object, Boolean> {
}
