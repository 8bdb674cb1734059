package unnamed;

// Stand-in for an unidentified type of a local that ry0 keeps across suspension.
public class oy0 {
}
