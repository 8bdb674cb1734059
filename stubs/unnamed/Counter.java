package unnamed;

// Stand-in for the int counter of CacheSyncTask's frame state (unknown upstream); set(int) is AtomicInteger's.
public final class Counter extends java.util.concurrent.atomic.AtomicInteger {
}
