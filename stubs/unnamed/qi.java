package unnamed;

// Stand-in for Compose's Composer.Empty type under its short name.
public final class qi extends EmptyMarker {
}
