package unnamed;

// Stand-in for the kotlinx.coroutines.Dispatchers object under its short name.
public final class z80 {
    public final kotlinx.coroutines.Dispatchers dispatchers = kotlinx.coroutines.Dispatchers.INSTANCE;
}
