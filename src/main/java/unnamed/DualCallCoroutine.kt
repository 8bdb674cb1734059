/*
 * Runs one of two owner calls inside a coroutine scope, calling runFirst when kind is 0 and
 * runSecond for any other kind.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

class DualCallCoroutine(
    val owner: CounterOwner,
    val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            0 -> owner.runFirst()
            else -> owner.runSecond()
        }
    }
}
