package unnamed;

// Stand-in for the owner whose two actions DualCallCoroutine runs (unknown upstream).
public interface CounterOwner {
    void runFirst();

    void runSecond();
}
