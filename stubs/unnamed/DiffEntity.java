package unnamed;

// Stand-in for Coil 2 MemoryCache.Key: the key of the bitmap caches.
public final class DiffEntity {
}
