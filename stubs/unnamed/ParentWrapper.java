package unnamed;

// Stand-in for an unnamed library wrapper of a ParentState under a descriptive name.
public final class ParentWrapper {
    public final ParentState parent;

    public ParentWrapper(ParentState parent) {
        this.parent = parent;
    }
}
