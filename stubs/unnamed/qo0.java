package unnamed;

// Stand-in for Compose's stringResource under its short name.
public abstract class qo0 {
    public static String S(int id, UiComposer composer) {
        return StringResources.stringResource(id, composer);
    }
}
