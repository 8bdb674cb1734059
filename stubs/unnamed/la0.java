package unnamed;

// Stand-in for Compose's Density under its short name: b() is density, n() is fontScale.
public interface la0 {
    float b();

    float n();
}
