package unnamed;

// Stand-in for an unnamed library holder under a descriptive name: release() frees what it holds.
public interface ClosableHolder {
    void release();
}
