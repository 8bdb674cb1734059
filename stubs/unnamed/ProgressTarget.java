package unnamed;

// Stand-in for one of a back handler's enabled-state holders.
public interface ProgressTarget {
    void setEnabled(boolean enabled);
}
