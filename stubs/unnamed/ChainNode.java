package unnamed;

// Stand-in for an unidentified chain (probably Modifier.then): append gives a new chain with node after this one.
public class ChainNode {
    public final ChainNode previous;
    public final Object node;

    public ChainNode(ChainNode previous, Object node) {
        this.previous = previous;
        this.node = node;
    }

    public final ChainNode append(Object node) {
        return new ChainNode(this, node);
    }
}
