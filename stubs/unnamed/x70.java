package unnamed;

// Stand-in for an R8 holder of Compose statics under its short name: L is RectangleShape.
public abstract class x70 {
    public static final pr2 L = new pr2() {
        @Override
        public String toString() {
            return "RectangleShape";
        }
    };

    // Room's DBUtil.performBlocking: runs block with the database (Room's own transaction is not reachable here).
    public static Object j0(androidx.work.impl.WorkDatabase database, boolean readOnly, boolean inTransaction, eu0 block) {
        return block.i(database);
    }

    // P(node, local) is currentValueOf(local): nothing provides values here, so it is the default.
    public static Object P(Object node, CompositionLocalKey local) {
        return local.defaultFactory.invoke();
    }
}
