/*
 * Calls jd3.t with qw.a, passes item to emitter.b, and then stores item on owner. Variant 0 writes
 * owner.K and variant 1 writes owner.G; apart from that field, both branches run the same steps. h
 * makes a fresh instance through o and runs it with s(Unit). label records where to continue after
 * a suspension: 1 after jd3.t and 2 after emitter.b.
 */
package unnamed

class DelayedAssign(
    @JvmField val emitter: hp1,
    @JvmField val item: k72,
    @JvmField val owner: b0,
    continuation: v40<Any?>?,
    @JvmField val variant: Int,
) : o03(2, continuation), iu0<Any?, Any?, Any?> {
    /**
     * Starts at 0. Values other than 0, 1 and 2 take the g.s path and return null.
     */
    @JvmField var label = 0

    override fun h(scope: Any?, completion: Any?): Any? {
        val variant = this.variant
        val unit = Unit
        val coroutineScope = scope as kotlinx.coroutines.CoroutineScope
        val continuation = completion as v40<Any?>
        return when (variant) {
            0 -> (this.o(continuation, coroutineScope) as DelayedAssign).s(unit)
            else -> (this.o(continuation, coroutineScope) as DelayedAssign).s(unit)
        }
    }

    /**
     * Copies emitter, item and owner into a new instance with the given continuation. Variant 0
     * stays 0 and every other variant becomes 1.
     */
    override fun o(continuation: v40<Any?>?, value: Any?): v40<Any?> {
        when (variant) {
            0 -> {
                val owner = this.owner
                return DelayedAssign(emitter, item, owner, continuation, 0)
            }
            else -> {
                val owner = this.owner
                return DelayedAssign(emitter, item, owner, continuation, 1)
            }
        }
    }

    override fun s(o: Any?): Any? {
        val variant = this.variant
        val unit: Any = Unit
        val owner = this.owner
        val emitter = this.emitter
        val suspended = g60.COROUTINE_SUSPENDED
        val item = this.item
        when (variant) {
            0 -> {
                val label = this.label
                if (label != 0) {
                    if (label != 1) {
                        if (label == 2) {
                            hp0.S(o)
                            // When resumed after emitter.b, the owner field is written here. It is
                            // never written before that step has returned.
                            owner.K = item
                            return unit
                        }
                        g.s("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    hp0.S(o)
                } else {
                    hp0.S(o)
                    val delayMillis = qw.a
                    this.label = 1
                    if (jd3.t(delayMillis, this) === suspended) {
                        return suspended
                    }
                }
                // label moves to 2 before emitter.b, so a suspension there resumes at the
                // assignment instead of repeating the jd3.t step.
                this.label = 2
                if (emitter.b(item, this) === suspended) {
                    return suspended
                }
                owner.K = item
                return unit
            }
            else -> {
                val label = this.label
                if (label != 0) {
                    if (label != 1) {
                        if (label == 2) {
                            hp0.S(o)
                            owner.G = item
                            return unit
                        }
                        g.s("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    hp0.S(o)
                } else {
                    hp0.S(o)
                    val delayMillis = qw.a
                    this.label = 1
                    if (jd3.t(delayMillis, this) === suspended) {
                        return suspended
                    }
                }
                this.label = 2
                if (emitter.b(item, this) === suspended) {
                    return suspended
                }
                owner.G = item
                return unit
            }
        }
    }
}
