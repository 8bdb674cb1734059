package unnamed;

// Stand-in for Coil's AsyncImage state callbacks under a descriptive name; nothing in it is read here.
public class ContentCallbacks {
}
