package unnamed;

// Stand-in for an unnamed library resource under a descriptive name.
public interface ResourceHolder extends AutoCloseable {
    @Override
    void close();
}
