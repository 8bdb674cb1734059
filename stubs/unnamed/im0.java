package unnamed;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

// Stand-in for kotlin.io.FilesKt under its short name: Y is File.writeText (UTF-8), Z writes text to a stream.
public abstract class im0 {
    public static void Y(File file, String text) {
        kotlin.io.FilesKt.writeText(file, text, StandardCharsets.UTF_8);
    }

    public static void Z(OutputStream stream, String text, Charset charset) throws IOException {
        stream.write(text.getBytes(charset));
    }
}
