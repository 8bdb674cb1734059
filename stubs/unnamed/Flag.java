package unnamed;

import java.util.concurrent.atomic.AtomicInteger;

// Stand-in for an atomic int flag under its short name: a java.util.concurrent.atomic.AtomicInteger.
public final class Flag extends AtomicInteger {
    public Flag(int initialValue) {
        super(initialValue);
    }
}
