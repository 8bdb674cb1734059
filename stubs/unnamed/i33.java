package unnamed;

// Stand-in for Compose foundation's text context-menu data provider under its short name: the node and the packed
// position the menu opens at.
public final class i33 {
    public final j33 node;
    public final long position;

    public i33(j33 node, long position) {
        this.node = node;
        this.position = position;
    }
}
