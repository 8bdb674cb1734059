package unnamed;

// Stand-in for kotlin.ResultKt.throwOnFailure and kotlinx.coroutines.SupervisorJob under one short name.
public abstract class hp0 {
    public static void S(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }

    public static kotlinx.coroutines.CompletableJob i() {
        return kotlinx.coroutines.SupervisorKt.SupervisorJob(null);
    }
}
