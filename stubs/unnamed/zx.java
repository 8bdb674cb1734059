package unnamed;

// Stand-in for the Column/Row measure policy under its short name.
public class zx extends zk1 {
    public zx(boolean horizontal) {
        super(horizontal);
    }
}
