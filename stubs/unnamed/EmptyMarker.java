package unnamed;

// Stand-in for Compose's Composer.Empty type under a descriptive name (qi is the same type).
public class EmptyMarker {
}
