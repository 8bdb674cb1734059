package unnamed;

// Stand-in for an unnamed Compose state type under its short name (held by v43).
public interface g02 {
}
