package unnamed;

// Stand-in for Compose's PersistentCompositionLocalMap under its short name.
public class p32 extends LocalValueMap {
}
