package unnamed;

// Stand-in for androidx.activity.Cancellable under its short name.
public interface Cancellable {
    void cancel();
}
