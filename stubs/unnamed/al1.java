package unnamed;

// Stand-in for Compose's MeasureResult under its short name.
public interface al1 {
}
