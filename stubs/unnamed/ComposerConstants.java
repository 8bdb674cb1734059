package unnamed;

// Stand-in for Compose's Composer.Companion under a descriptive name (k10 is the same).
public abstract class ComposerConstants {
    public static final EmptyMarker EMPTY = k10.a;
}
