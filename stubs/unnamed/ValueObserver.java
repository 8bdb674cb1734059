package unnamed;

// Stand-in for androidx.lifecycle.Observer under BiometricResultObserver's short name.
public interface ValueObserver {
    void onChanged(Object value);
}
