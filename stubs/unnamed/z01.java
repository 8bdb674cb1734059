package unnamed;

// Stand-in for Coil's ImageSource under its short name: o() is source(), m() its metadata (or null).
public final class z01 {
    private final gr source;
    private final go0 metadata;

    public z01(gr source, go0 metadata) {
        this.source = source;
        this.metadata = metadata;
    }

    public gr o() {
        return source;
    }

    public go0 m() {
        return metadata;
    }
}
