package unnamed;

// Stand-in for Compose's CompositionLocalMap under a descriptive name.
public class LocalValueMap {
}
