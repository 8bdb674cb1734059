package unnamed;

// Stand-in for Compose's Transition.Segment under its short name: a() is initialState, c() is targetState.
public interface p93 {
    Object a();

    Object c();
}
