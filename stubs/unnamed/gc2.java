package unnamed;

// Stand-in for Compose runtime's RememberManager; the operations here use no members.
public interface gc2 {
}
