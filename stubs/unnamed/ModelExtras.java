package unnamed;

// Stand-in for androidx.lifecycle.viewmodel.CreationExtras under FingerprintDialogFragment's short name: none.
public final class ModelExtras extends androidx.lifecycle.viewmodel.CreationExtras {
    @Override
    public <T> T get(Key<T> key) {
        return null;
    }
}
