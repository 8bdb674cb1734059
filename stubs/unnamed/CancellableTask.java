package unnamed;

// Stand-in for an unnamed library task under a descriptive name: signal, when set, is run on cancel.
public class CancellableTask {
    public tt0 signal;
}
