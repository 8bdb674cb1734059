package unnamed;

// Stand-in for an unidentified fold step (probably a Compose Modifier fold): apply(acc, x) gives the next acc.
public interface Transformer {
    ChainNode apply(ChainNode node, NodeInput input);
}
