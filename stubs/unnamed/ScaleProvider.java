package unnamed;

// Stand-in for a scale value holder under a descriptive name.
public interface ScaleProvider {
    float getScale();
}
