package unnamed;

// Stand-in for kotlin.io.FilesKt under a descriptive name: readText(file) in UTF-8.
public abstract class FileHelpers {
    public static String readText(java.io.File file) {
        return kotlin.io.FilesKt.readText(file, java.nio.charset.StandardCharsets.UTF_8);
    }
}
