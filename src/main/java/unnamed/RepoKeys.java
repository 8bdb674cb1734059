/*
 * Derives a short, stable key for a repository from its protocol and path.
 */
package unnamed;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

/**
 * The id a repository profile is stored under: its kind and location, hashed, so it is safe in preference keys
 * and file names.
 */
public final class RepoKeys {
    public static String keyFor(String repoPath, ProtocolType type) {
        try {
            // Hashes the protocol name and the path joined by a colon. The same path under two
            // protocols therefore gets two different keys.
            byte[] digest = MessageDigest.getInstance("SHA-256").digest((type.name() + ":" + repoPath).getBytes(StandardCharsets.UTF_8));
            StringBuilder id = new StringBuilder();
            // Only the first 8 digest bytes are kept, each as two lowercase hex digits, which
            // gives a 16-character key.
            for (int i = 0; i < 8; i++) {
                id.append(String.format("%02x", digest[i]));
            }
            return id.toString();
        } catch (java.security.NoSuchAlgorithmException e) {
            // Every Java platform must provide SHA-256, so this wrap only turns the checked
            // exception into an unchecked one.
            throw new IllegalStateException(e);
        }
    }
}
