package unnamed;

// Stand-in for Compose's Modifier.Companion (the empty modifier) under a descriptive name.
public final class EmptyModifier implements UiModifier {
    public static final EmptyModifier INSTANCE = new EmptyModifier();
}
