package unnamed;

// Stand-in for Material3's IconButtonColors under a descriptive name; nothing in it is read here.
public class ContentColors {
}
