package unnamed;

// Stand-in for androidx.lifecycle.ViewModelStore under FingerprintDialogFragment's short name (ViewModelStore
// extends it, so both names are the activity's one store).
public class ModelStore extends androidx.lifecycle.ViewModelStore {
}
