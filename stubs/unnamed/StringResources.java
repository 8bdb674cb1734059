package unnamed;

// Stand-in for Compose's stringResource under a descriptive name (qo0.S is the same).
public abstract class StringResources {
    public static String stringResource(int id, UiComposer composer) {
        return composer.context.getString(id);
    }
}
