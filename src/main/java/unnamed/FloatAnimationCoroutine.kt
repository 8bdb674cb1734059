/*
 * Animates across the source-to-target distance with the given duration and easing, starting from
 * the owner's current offset. A NaN distance skips the animation entirely.
 */
package unnamed

class FloatAnimationCoroutine(val owner: AnimationOwner, val duration: Float, val easing: EasingCurve) :
    suspend (MotionScope, AnimationSource, AnimationTarget) -> Unit {
    override suspend fun invoke(scope: MotionScope, source: AnimationSource, target: AnimationTarget) {
        val distance = source.distance(target)

        if (distance.isNaN()) return

        else {
            val ref = FloatRef().apply {
                // A NaN offset is replaced by 0f so the animation still gets a numeric start
                // value.
                element = if(owner.state.offset.value.isNaN()) 0f else owner.state.offset.value
            }

            val wrapper = ContinuationWrapper(scope, ref, 1)

            animate(start = ref.element, distance, duration, easing, wrapper)
        }

    }
}
