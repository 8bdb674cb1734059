package unnamed;

// Stand-in for Compose's vector VectorNode under its short name.
public abstract class he3 {
}
