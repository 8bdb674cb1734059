/*
 * Wraps a PixelDensity, forwarding toPx, and adds a Mutex gate: awaitIdle locks the gate and
 * resets both flags, while finish or cancel records an outcome and releases the gate.
 */
package unnamed

import kotlinx.coroutines.sync.Mutex

class DensityDelegate(val delegate: PixelDensity) : PixelDensity by delegate {
    var closed = false
    var finished = false
    val gate = Mutex()

    suspend fun awaitIdle() {
        gate.lock()
        closed = false
        finished = false
    }

    fun finish() {
        finished = true
        if (gate.isLocked) {
            gate.unlock()
        }
    }

    fun cancel() {
        closed = true
        if (gate.isLocked) {
            gate.unlock()
        }
    }

    /**
     * Waits for the gate to be released unless an outcome is already set, then returns true only
     * if cancel was called.
     */
    suspend fun awaitClosed(): Boolean {
        val notClosed = !closed
        if (notClosed) {
            val notFinished = !finished
            if (notFinished) {
                gate.lock()
                gate.unlock()
            }
        }
        return closed
    }

    override fun toPx(value: Float): Float =
        delegate.toPx(value)
}
