package unnamed;

import kotlin.reflect.KClass;

// Stand-in for kotlin.jvm.internal.ClassReference (final, so held): canonicalName() is qualifiedName.
public final class ClassReference {
    public final KClass<?> kClass;

    public ClassReference(KClass<?> kClass) {
        this.kClass = kClass;
    }

    public String canonicalName() {
        return kClass.getQualifiedName();
    }
}
