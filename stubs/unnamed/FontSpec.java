package unnamed;

// Stand-in for Compose's TextStyle as a top bar's title style under a descriptive name; nothing in it is read here.
public class FontSpec {
}
