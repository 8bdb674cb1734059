package unnamed;

// Stand-in for an unnamed library parent state under a descriptive name (wrapped by ParentWrapper).
public interface ParentState {
}
