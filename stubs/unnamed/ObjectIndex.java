package unnamed;

// Stand-in for androidx.collection MutableScatterMap.
public final class ObjectIndex extends java.util.HashMap<Object, Object> {
}
