package unnamed;

// Stand-in for kotlin.text.Charsets under its short name: a is UTF_8.
public abstract class xu {
    public static final java.nio.charset.Charset a = kotlin.text.Charsets.UTF_8;
}
