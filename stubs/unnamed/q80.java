package unnamed;

// Stand-in for kotlinx.coroutines' DefaultIoScheduler under its short name: g is Dispatchers.IO.
public abstract class q80 {
    public static final kotlinx.coroutines.CoroutineDispatcher g = kotlinx.coroutines.Dispatchers.getIO();
}
