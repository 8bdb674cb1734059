package unnamed;

// Stand-in for Compose's TextStyle under its short name.
public final class p63 extends TypeStyle {
    public p63(float fontSize) {
        super(fontSize);
    }
}
