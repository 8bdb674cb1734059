package unnamed;

// Stand-in for Compose's SemanticsPropertyReceiver: set(key, value).
public interface NodeReceiver {
    void set(String key, Object value);
}
