package unnamed;

// Stand-in for an unnamed library holder under a descriptive name: getCurrent() is its current entry.
public interface Holder {
    Current getCurrent();

    final class Current {
        public Object value;
    }
}
