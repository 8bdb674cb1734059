package unnamed;

// Stand-in for Compose's Measurable under its short name: e(constraints) is measure.
public interface vk1 {
    i42 e(long constraints);
}
