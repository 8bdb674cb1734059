package unnamed;

// Stand-in for androidx.lifecycle.viewmodel.CreationExtras under its short name: EMPTY holds no extras.
public final class CreationExtras extends androidx.lifecycle.viewmodel.CreationExtras {
    public static final CreationExtras EMPTY = new CreationExtras();

    @Override
    public <T> T get(Key<T> key) {
        return Empty.INSTANCE.get(key);
    }
}
