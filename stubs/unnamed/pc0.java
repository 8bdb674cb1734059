package unnamed;

// Stand-in for kotlinx.coroutines.Dispatchers under its short name: reading a only initialises the class.
public abstract class pc0 {
    public static final z80 a = new z80();
}
