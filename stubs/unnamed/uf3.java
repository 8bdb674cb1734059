package unnamed;

// Stand-in for androidx.lifecycle.ViewModel under its short name.
public abstract class uf3 extends androidx.lifecycle.ViewModel {
}
