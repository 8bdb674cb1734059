package unnamed;

// Stand-in for a stringResource call inside its own replace group (the group opened, the string read, the
// group closed).
public abstract class ReplaceGroups {
    public static String stringInGroup(UiComposer composer, int key, int id, UiComposer sameComposer, boolean unused) {
        composer.startReplaceGroup(key);
        String text = StringResources.stringResource(id, composer);
        composer.endNode(false);
        return text;
    }
}
