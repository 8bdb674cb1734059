package unnamed;

// Stand-in for kotlinx.serialization.internal.StringSerializer under its short name: a is its instance.
public final class hy2 {
    public static final hy2 a = new hy2();
    public final kotlinx.serialization.KSerializer<String> serializer =
            kotlinx.serialization.builtins.BuiltinSerializersKt.serializer(kotlin.jvm.internal.StringCompanionObject.INSTANCE);
}
