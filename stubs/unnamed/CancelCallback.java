package unnamed;

// Stand-in for the callback a one-shot cancel wrapper (StateHolder kind 0) runs.
public interface CancelCallback {
    void onCancel();
}
