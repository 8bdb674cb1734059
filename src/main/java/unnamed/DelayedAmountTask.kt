/*
 * A suspend block taking a CoroutineScope whose behaviour is chosen by the constructor used. A
 * drag state can be animated or snapped to a value, a float animatable can be animated with an
 * easing spec, or a frame animation can be stepped every frame until the scope is cancelled.
 */
package unnamed

import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.isActive

class DelayedAmountTask private constructor(
    private val variant: Int,
    private var amount: Float,
    private var source: Any?,
    private val target: Any?
) : suspend (CoroutineScope) -> Unit {

    constructor(amount: Float, state: DragState, value: DragValue) : this(0, amount, state, value)

    constructor(holder: AnimationHolder, amount: Float, spec: EasingSpec) : this(1, amount, holder, spec)

    constructor(animation: FrameAnimation) : this(2, 0.0f, null, animation)

    override suspend fun invoke(scope: CoroutineScope) {
        when (variant) {
            0 -> {
                val state = source as DragState
                val amount = amount
                // A positive amount animates. Any nonzero amount stops here, so -2.0f does nothing
                // at all and only 0.0f goes on to settle.
                if (amount > 0.0f) {
                    state.animateTo(amount, state.currentValue.value)
                }
                if (amount != 0.0f) {
                    return
                }
                val value = target as DragValue
                val animation = state.animation
                // Nothing to settle when there is no animation or the state already rests at the value
                if (animation == null || (state.targetValue.value == value && state.currentValue.value == value)) {
                    return
                }
                // The snap runs under the state's mutex through MutatorLocks.mutate.
                MutatorLocks.mutate(state.mutex, SnapToValueBlock(state, value, animation, null))
            }
            1 -> {
                val animatable = (source as AnimationHolder).animatable as AnimatedFloat
                animatable.animateTo(amount, target as EasingSpec)
            }
            else -> {
                // Both fields are overwritten here, so this variant keeps the running scope and
                // its duration scale.
                source = scope
                val scale = DurationScales.forContext(scope.coroutineContext)
                amount = scale
                // Each pass waits for one frame from the current coroutine's frame clock. The
                // scale is read once before the loop.
                while (scope.isActive) {
                    val step = FrameStep(target as FrameAnimation, scale)
                    FrameClocks.forContext(coroutineContext).awaitFrame(step)
                }
            }
        }
    }
}
