package unnamed;

// Stand-in for Compose's Modifier under a descriptive name (un1 is the same).
public interface UiModifier extends un1 {
}
