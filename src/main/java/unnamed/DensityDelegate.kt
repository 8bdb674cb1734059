package unnamed

class DensityDelegate(val delegate: PixelDensity) : PixelDensity by delegate {
    var closed = false
    var finished = false
    val gate = Gate()

    /**
     * Both flags are reset only after the gate wait returns, so the next round starts clean.
     */
    suspend fun awaitIdle() {
        gate.await()
        closed = false
        finished = false
    }

    fun finish() {
        finished = true
        if (gate.isOpen()) {
            gate.open(null)
        }
    }

    fun cancel() {
        closed = true
        if (gate.isOpen()) {
            gate.open(null)
        }
    }

    /**
     * Returns true only if cancel was called. If neither cancel nor finish has run, it first waits
     * on the gate and then opens it.
     */
    suspend fun awaitClosed(): Boolean {
        val notClosed = !closed
        if (notClosed) {
            val notFinished = !finished
            if (notFinished) {
                gate.await()
                gate.open(null)
            }
        }
        return closed
    }

    override fun toPx(value: Float): Float =
        delegate.toPx(value)
}
