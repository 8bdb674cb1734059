package unnamed;

// Stand-in for androidx.lifecycle.ViewModel under a descriptive name (uf3 is the same).
public abstract class BaseViewModel extends uf3 {
}
