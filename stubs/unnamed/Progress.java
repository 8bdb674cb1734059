package unnamed;

// Stand-in for a progress value (a fraction from 0 to 1) under a descriptive name.
public interface Progress {
    float getFraction();
}
