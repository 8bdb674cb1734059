package unnamed;

// Stand-in for Compose runtime's Applier; the operations here use no members.
public interface ji {
}
