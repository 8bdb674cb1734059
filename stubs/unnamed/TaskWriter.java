package unnamed;

import java.io.File;

// Stand-in for kotlin.io.FilesKt.writeText(file, text) (UTF-8) under a descriptive name.
public abstract class TaskWriter {
    public static void write(File file, String text) {
        kotlin.io.FilesKt.writeText(file, text, kotlin.text.Charsets.UTF_8);
    }
}
