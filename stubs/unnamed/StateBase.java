package unnamed;

// Stand-in for an unidentified base holding a label and an int (an enum-like name and ordinal, or a named int key).
public class StateBase {
    public final String label;
    public final int value;

    public StateBase(String label, int value) {
        this.label = label;
        this.value = value;
    }

    @Override
    public String toString() {
        return this.label;
    }
}
