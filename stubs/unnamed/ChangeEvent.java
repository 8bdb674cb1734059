package unnamed;

// Stand-in for an unnamed library event under a descriptive name: value is what changed.
public final class ChangeEvent {
    public final Object value;

    public ChangeEvent(Object value) {
        this.value = value;
    }
}
