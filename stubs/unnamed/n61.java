package unnamed;

// Stand-in for an unidentified library base class built with one flag (ry passes it on unchanged).
public class n61 {
    public boolean value;

    public n61(boolean value) {
        this.value = value;
    }
}
