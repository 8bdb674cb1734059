package unnamed;

// Stand-in for kotlinx.serialization.internal.PluginExceptionsKt under its short name: G(seen, goldenMask,
// descriptor) throws the MissingFieldException for the required fields missing from seen.
public abstract class wp0 {
    public static void G(int seen, int goldenMask, kotlinx.serialization.descriptors.SerialDescriptor descriptor) {
        kotlinx.serialization.internal.PluginExceptionsKt.throwMissingFieldException(seen, goldenMask, descriptor);
    }

    // t(context) is CoroutineScope(context).
    public static kotlinx.coroutines.CoroutineScope t(kotlin.coroutines.CoroutineContext context) {
        return kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(context);
    }
}
