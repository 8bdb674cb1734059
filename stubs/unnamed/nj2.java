package unnamed;

// Stand-in for Compose's SaveableHolder (a SaverScope) under its short name: e is the saver, h the value.
public class nj2 {
    public ik2 e;
    public Object h;

    public nj2(ik2 saver, Object value) {
        this.e = saver;
        this.h = value;
    }
}
