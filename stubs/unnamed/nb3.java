package unnamed;

// Stand-in for Material3's LocalTypography under its short name.
public abstract class nb3 {
    public static final kg0 a = new kg0(0, lb3::new);
}
