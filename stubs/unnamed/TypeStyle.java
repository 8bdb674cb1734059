package unnamed;

// Stand-in for Compose's TextStyle under a descriptive name (p63 is the same type): the font size in sp.
public class TypeStyle {
    public final float fontSize;

    public TypeStyle(float fontSize) {
        this.fontSize = fontSize;
    }
}
