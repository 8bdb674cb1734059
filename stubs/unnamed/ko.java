package unnamed;

// Stand-in for Coil's BitmapFactoryDecoder under its short name: a is the source, b the options (TaskRunner
// kind 5 is its decode).
public final class ko {
    public final z01 a;
    public final zz1 b;

    public ko(z01 source, zz1 options) {
        this.a = source;
        this.b = options;
    }
}
