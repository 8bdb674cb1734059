package unnamed;

// Stand-in for Compose ui-text's NonNullValueClassSaver under its short name: it pairs a save step with a restore step.
public final class mk2 {
    public final Object save;
    public final Object restore;

    public mk2(Object save, Object restore) {
        this.save = save;
        this.restore = restore;
    }
}
