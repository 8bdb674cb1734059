package unnamed;

// Stand-in for Coil's Scale under its short name.
public enum uk2 {
    FILL,
    FIT
}
