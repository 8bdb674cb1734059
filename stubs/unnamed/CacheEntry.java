package unnamed;

// Stand-in for the entry type of the library cache that StateUpdateContinuation 5 walks (ItemCache); nothing in it
// is read.
public final class CacheEntry {
}
