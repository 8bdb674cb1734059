package unnamed;

// Stand-in for Compose's Saver under its short name: h(scope, value) is save.
public interface ik2 {
    Object h(nj2 scope, Object value);
}
