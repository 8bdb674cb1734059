package unnamed;

// Stand-in for Compose's MutatorMutex.mutate: runs the block while holding the lock.
public abstract class MutatorLocks {
    /**
     * Blocks instead of suspending; MutatorMutex cancels a lower-priority holder.
     */
    public static void mutate(Object mutex, Runnable block) {
        synchronized (mutex) {
            block.run();
        }
    }
}
