package unnamed;

// Stand-in for kotlin.coroutines.intrinsics.CoroutineSingletons: the real COROUTINE_SUSPENDED marker.
public abstract class g60 {
    public static final Object COROUTINE_SUSPENDED = kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED();
}
