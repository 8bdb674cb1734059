package unnamed;

// Stand-in for androidx.emoji2 EmojiCompat.InitCallback: a() is onFailed, b() is onInitialized; both do nothing by default.
public abstract class ih0 {
    public void a() {
    }

    public void b() {
    }
}
