package unnamed;

// Stand-in for Material3's CardColors as a content panel's colours under its short name; nothing in it is read here.
public class cc1 {
}
