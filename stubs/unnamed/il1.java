package unnamed;

// Stand-in for Coil's MemoryCache.Value (a cached bitmap and its extras); ry2 uses it only as a type.
public class il1 {
}
