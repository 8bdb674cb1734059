package unnamed;

// Stand-in for Coil's MemoryCache.Value (a cached bitmap and its extras); StrongMemoryCache uses it only as a type.
public class il1 {
}
