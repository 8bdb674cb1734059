package unnamed;

// Stand-in for the value type of an anchored drag state (an anchor, upstream an enum value).
public interface DragValue {
}
