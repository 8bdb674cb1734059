package unnamed;

// Stand-in for Coil's model source for an icon under a descriptive name; nothing in it is read here.
public interface ContentSource {
}
