package unnamed;

// Stand-in for an unnamed library configuration under a descriptive name (TaskRunner kind 12 drops it).
public interface ConfigHolder {
}
