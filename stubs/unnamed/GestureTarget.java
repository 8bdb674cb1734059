package unnamed;

// Stand-in for the other of a back handler's enabled-state holders.
public interface GestureTarget {
    void setEnabled(boolean enabled);
}
