package unnamed;

// Stand-in for Coil's MemoryCache.Key; StrongMemoryCache uses it only as a type.
public class hl1 {
}
