package unnamed;

import android.app.ActivityThread;
import android.security.keystore.KeyGenParameterSpec;
import android.security.keystore.KeyProperties;
import java.io.File;
import java.nio.file.Files;
import java.security.KeyStore;
import javax.crypto.KeyGenerator;
import javax.crypto.SecretKey;
import javax.crypto.spec.SecretKeySpec;

// Stand-in for the credential store's key source: an AES-GCM key in the Android Keystore, made on first use. Where
// there is no AndroidKeyStore provider (Robolectric), a plain AES key stands in for it, kept like a keystore keeps its
// keys: in a file of the app's own (no-backup) storage, so it outlives the process.
public final class KeystoreKeys {
    private static final String ALIAS = "repository_passwords_key";

    public static synchronized SecretKey secretKey() throws Exception {
        if (java.security.Security.getProvider("AndroidKeyStore") == null) {
            File file = new File(ActivityThread.currentApplication().getNoBackupFilesDir(), ALIAS);
            if (file.isFile()) {
                return new SecretKeySpec(Files.readAllBytes(file.toPath()), "AES");
            }
            KeyGenerator generator = KeyGenerator.getInstance("AES");
            generator.init(256);
            SecretKey key = generator.generateKey();
            Files.write(file.toPath(), key.getEncoded());
            return key;
        }
        KeyStore keyStore = KeyStore.getInstance("AndroidKeyStore");
        keyStore.load(null);
        if (keyStore.getKey(ALIAS, null) instanceof SecretKey key) {
            return key;
        }
        KeyGenerator generator = KeyGenerator.getInstance(KeyProperties.KEY_ALGORITHM_AES, "AndroidKeyStore");
        generator.init(new KeyGenParameterSpec.Builder(ALIAS, KeyProperties.PURPOSE_ENCRYPT | KeyProperties.PURPOSE_DECRYPT)
                .setBlockModes(KeyProperties.BLOCK_MODE_GCM)
                .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_NONE)
                .build());
        return generator.generateKey();
    }
}
