package unnamed;

// Stand-in for Material3's LocalColorScheme under its short name.
public abstract class qx {
    public static final kg0 a = new kg0(0, ox::new);
}
