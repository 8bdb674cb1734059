package unnamed;

// Stand-in for kotlin.ULong equality under its short name (used for packed colours).
public abstract class ac3 {
    public static boolean a(long first, long second) {
        return first == second;
    }
}
