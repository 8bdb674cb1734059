package unnamed;

// Stand-in for Coil's MemoryCache.Key; ry2 uses it only as a type.
public class hl1 {
}
