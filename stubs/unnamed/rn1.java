package unnamed;

// Stand-in for Compose's Modifier.Companion (the empty modifier) under its short name.
public final class rn1 implements UiModifier {
    public static final rn1 a = new rn1();
}
