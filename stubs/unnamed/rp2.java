package unnamed;

// Stand-in for Compose's SemanticsPropertyKey: a named key.
public final class rp2 {
    public final String name;

    public rp2(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return "AccessibilityKey: " + this.name;
    }
}
