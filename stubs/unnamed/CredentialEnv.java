package unnamed;

import kotlin.Pair;

// Stand-in for kotlin.TuplesKt.to under a descriptive name, the value first: of(value, name) is name to value.
public abstract class CredentialEnv {
    public static Pair<String, String> of(String value, String name) {
        return kotlin.TuplesKt.to(name, value);
    }
}
