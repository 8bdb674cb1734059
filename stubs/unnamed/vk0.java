package unnamed;

import java.util.Set;

// Stand-in for Coil's MIME types that carry EXIF orientation under its short name.
public final class vk0 {
    public static final Set<String> a = Set.of("image/jpeg", "image/webp", "image/heic", "image/heif");
}
