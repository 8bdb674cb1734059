package unnamed;

import android.os.Bundle;

// Stand-in for androidx.savedstate's keyOrValueNotFoundError: always throws.
public final class MissingState {
    public static Bundle notFound(String key) {
        throw new IllegalArgumentException("No valid saved state was found for the key '" + key
                + "'. It may be missing, null, or not of the expected type.");
    }
}
