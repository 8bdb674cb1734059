/*
 * A shared Transformer with no state that appends the input, wrapped in a WrappedNode, to the
 * given chain node.
 */
package unnamed;

public final class SequenceMapper implements Transformer {
    public static final SequenceMapper instance = new SequenceMapper();

    @Override // unnamed.Transformer
    public final ChainNode apply(ChainNode node, NodeInput input) {
        return node.append(new WrappedNode(input));
    }
}
