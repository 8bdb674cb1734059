package unnamed;

// Stand-in for androidx.emoji2 EmojiCompat: d() is isConfigured(), true once an instance is set.
public abstract class lh0 {
    public static volatile Object instance;

    public static boolean d() {
        return instance != null;
    }
}
