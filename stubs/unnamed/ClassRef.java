package unnamed;

import kotlin.reflect.KClass;

// Stand-in for kotlin.reflect.KClass under FingerprintDialogFragment's short name.
public final class ClassRef {
    public final KClass<?> kClass;

    public ClassRef(KClass<?> kClass) {
        this.kClass = kClass;
    }

    public String qualifiedName() {
        return kClass.getQualifiedName();
    }
}
