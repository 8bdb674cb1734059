package unnamed;

// Stand-in for androidx.lifecycle.Observer under FingerprintStatusCallback's short name: update is onChanged.
public interface StatusListener {
    void update(Object value);
}
