package unnamed;

// Stand-in for an unnamed library holder that TaskRunner kind 0 hands to pl3.G: release() drops what it holds.
public interface ResultHolder {
    void release();
}
