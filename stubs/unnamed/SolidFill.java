package unnamed;

// Stand-in for Compose's SolidColor brush: value is the packed colour.
public final class SolidFill extends FillBrush {
    public final long value;

    public SolidFill(long value) {
        this.value = value;
    }
}
