package unnamed

import kotlinx.coroutines.flow.FlowCollector

class ArrayDispatchCoroutine private constructor(
    val kind: Int,
    val source: ViewModelHolder?,
    val model: ModelHolder?,
) : suspend (Any?, Any?) -> Unit {

    /**
     * Kind 0 always has both source and model set, so the non-null assertions below hold.
     */
    constructor(source: ViewModelHolder, model: ModelHolder) : this(0, source, model)

    constructor() : this(1, null, null)

    override suspend fun invoke(first: Any?, second: Any?) {
        if (kind == 0) {
            val updated = source!!.value as ValueParameter
            model!!.handle(updated)
        } else {
            // Kind 1 expects a FlowCollector and an array of DefaultElement. Other arguments fail
            // the casts.
            val collector = first as FlowCollector<Any?>
            @Suppress("UNCHECKED_CAST")
            val items = second as Array<DefaultElement>
            // First element that differs from the default, else the default itself
            val fallback = items.firstOrNull { it != DefaultElements.EMPTY } ?: DefaultElements.EMPTY
            collector.emit(fallback)
        }
    }
}
