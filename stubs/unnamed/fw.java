package unnamed;

import kotlin.reflect.KClass;

// Stand-in for kotlin.jvm.internal.ClassReference under its short name (final, so held): b() is qualifiedName.
public class fw {
    public final KClass<?> kClass;

    public fw(KClass<?> kClass) {
        this.kClass = kClass;
    }

    public final String b() {
        return kClass.getQualifiedName();
    }
}
