package unnamed;

// Stand-in for an unnamed library receiver of failures under a descriptive name.
public interface ErrorSink {
    void emit(Throwable error);
}
