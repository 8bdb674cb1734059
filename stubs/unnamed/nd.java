package unnamed;

// Stand-in for the merged composable lambda class whose instance k is rz's singleton body; what that body
// draws is unknown, so it draws nothing.
public final class nd implements iu0<Object, Object, Object> {
    public static final nd k = new nd();

    @Override
    public Object h(Object composer, Object changed) {
        return kotlin.Unit.INSTANCE;
    }
}
