package unnamed;

// Stand-in for a WorkManager constraint listener under a descriptive name: the key of NetworkCallbackRegistry.
public interface CallbackKey {
}
