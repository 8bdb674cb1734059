package unnamed;

// Stand-in for an unnamed library receiver of updates under a descriptive name.
public interface StatusSink {
    void post(StatusUpdate update);
}
