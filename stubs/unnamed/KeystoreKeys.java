package unnamed;

import android.security.keystore.KeyGenParameterSpec;
import android.security.keystore.KeyProperties;
import java.security.KeyStore;
import javax.crypto.KeyGenerator;
import javax.crypto.SecretKey;

// Stand-in for the credential store's key source: an AES-GCM key in the Android Keystore, made on first use. Where
// there is no AndroidKeyStore provider (Robolectric), a plain AES key made once per process stands in for it.
public final class KeystoreKeys {
    private static final String ALIAS = "repository_passwords_key";

    private static SecretKey plainKey;

    public static synchronized SecretKey secretKey() throws Exception {
        if (java.security.Security.getProvider("AndroidKeyStore") == null) {
            if (plainKey == null) {
                KeyGenerator generator = KeyGenerator.getInstance("AES");
                generator.init(256);
                plainKey = generator.generateKey();
            }
            return plainKey;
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
