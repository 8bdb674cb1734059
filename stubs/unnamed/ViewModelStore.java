package unnamed;

// Stand-in for androidx.lifecycle.ViewModelStore under its short name.
public final class ViewModelStore extends ModelStore {
}
