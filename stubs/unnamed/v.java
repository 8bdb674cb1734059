package unnamed;

// Stand-in for a suspending block with a receiver (suspend DragScope.() -> Unit, a Function2) under its short name.
public interface v extends iu0<Object, Object, Object> {
}
