package unnamed;

// Stand-in for an unidentified wrapper that SequenceMapper puts around each input before chaining it.
public final class WrappedNode {
    public final NodeInput input;

    public WrappedNode(NodeInput input) {
        this.input = input;
    }
}
