package unnamed;

// Stand-in for Material Components' RelativeCornerSize under its short name.
public class cc2 implements r50 {
}
