package unnamed;

// Stand-in for Material Components' CornerSize under its short name.
public interface r50 {
}
