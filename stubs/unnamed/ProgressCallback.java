package unnamed;

// Stand-in for activity-compose's suspend onBack (a Function2) under a descriptive name.
public interface ProgressCallback<P1, P2, R> extends BinaryFunction<P1, P2, R> {
}
