package unnamed;

// Stand-in for Material3's TopAppBarScrollBehavior under its short name; nothing in it is read here.
public class rf2 {
}
