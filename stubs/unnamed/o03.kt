@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "CANNOT_OVERRIDE_INVISIBLE_MEMBER", "EXPOSED_SUPER_CLASS")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda

// Stand-in for kotlin.coroutines.jvm.internal.SuspendLambda under its short name: o(completion, value) is
// create, s(result) is invokeSuspend (with the raw result value), h(a, b) is invoke. Kotlin, so that Kotlin
// subclasses see invokeSuspend implemented.
abstract class o03(arity: Int, completion: v40<Any?>?) : SuspendLambda(arity, completion), v40<Any?> {
    // A subclass that is run only through s (BackupListSync, set up and run by its view model) has no create.
    open fun o(completion: v40<Any?>?, value: Any?): v40<Any?> =
        throw UnsupportedOperationException("create is not implemented by " + javaClass.name)

    abstract fun s(result: Any?): Any?

    @Suppress("UNCHECKED_CAST")
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> =
        o(v40.of(completion) as v40<Any?>, value) as Continuation<Unit>

    /**
     * A failed Result reaches s as its failure wrapper rather than being thrown, so s has to check
     * for it.
     */
    override fun invokeSuspend(result: Result<Any?>): Any? = s(result.value)
}
