package unnamed;

// Stand-in for Coil's ResourceMetadata under its short name: b is the resource's density.
public final class kd2 extends go0 {
    public final int b;

    public kd2(int density) {
        this.b = density;
    }
}
