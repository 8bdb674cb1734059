package unnamed;

// Stand-in for Compose's Offset (boxed) under a descriptive name: value packs x (high 32 bits) and y as float bits.
public final class PackedValue {
    public final long value;

    public PackedValue(long value) {
        this.value = value;
    }
}
