package unnamed;

// Stand-in for kotlinx.coroutines.sync.Mutex under its short name: b(owner) is unlock(owner).
public interface sq1 {
    void b(Object owner);
}
