package unnamed

import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

/**
 * Collects all [flows] concurrently and, once every flow has emitted at least once, calls
 * [transform] with the latest values. If [arrayFactory] returns an array, the values are copied
 * into it before it is passed to [transform].
 */
suspend fun <R, T> FlowCollector<R>.combineLatest(
    flows: Array<out Flow<T>>,
    arrayFactory: () -> Array<T?>?,
    transform: suspend FlowCollector<R>.(Array<T>) -> Unit
): Unit = coroutineScope {
    val size = flows.size
    // With no flows there is nothing to combine, so nothing is emitted.
    if (size == 0) return@coroutineScope
    @Suppress("UNCHECKED_CAST")
    val latestValues = arrayOfNulls<Any>(size).apply {
        // UNDEFINED marks slots not yet emitted, so a flow that emits null still counts as
        // initialized.
        fill(UNDEFINED)
    } as Array<T?>

    val updates = Channel<IndexedValue<T>>(size)
    val collectors = AtomicInteger(size)
    for (index in 0 until size) {
        launch {
            flows[index].collect { value ->
                updates.send(IndexedValue(index, value))
            }
            // The last collector to finish closes the channel, which ends the receive loop.
            if (collectors.decrementAndGet() == 0) {
                updates.close()
            }
        }
    }

    val processed = ByteArray(size)
    var notInitializedCount = size
    // Epoch of the current batch; a second update from the same flow ends the batch
    var globalIteration: Byte = 1
    while (true) {
        // A closed channel yields null here and ends the loop.
        var item: IndexedValue<T>? = updates.receiveCatching().getOrNull() ?: break
        do {
            val i = item!!.index
            if (latestValues[i] === UNDEFINED) {
                notInitializedCount -= 1
            }
            latestValues[i] = item.value
            // A repeat from the same flow ends the batch; its newer value is already stored.
            if (processed[i] == globalIteration) {
                break
            }
            processed[i] = globalIteration
            item = updates.tryReceive().getOrNull()
        } while (item != null)

        // Transform runs only after every flow has emitted at least once.
        if (notInitializedCount == 0) {
            val results = arrayFactory()
            if (results == null) {
                @Suppress("UNCHECKED_CAST")
                this@combineLatest.transform(latestValues as Array<T>)
            } else {
                latestValues.copyInto(results)
                @Suppress("UNCHECKED_CAST")
                this@combineLatest.transform(results as Array<T>)
            }
        }
        // Bumping the epoch starts a new batch without clearing processed.
        globalIteration++
    }
}
