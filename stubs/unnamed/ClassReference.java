package unnamed;

import kotlin.reflect.KClass;

// Stand-in for kotlin.jvm.internal.ClassReference under a descriptive name (fw is the same): canonicalName()
// is qualifiedName.
public final class ClassReference extends fw {
    public ClassReference(KClass<?> kClass) {
        super(kClass);
    }

    public String canonicalName() {
        return b();
    }
}
