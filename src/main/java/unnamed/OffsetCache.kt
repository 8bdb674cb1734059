/*
 * Measures horizontal positions of text offsets on a LineLayout with a one-entry cache, or sums
 * transformed deltas. Each method casts source to its own type, so measureOffset needs the
 * LineLayout constructor and accumulate needs the DeltaTransformer one.
 */
package unnamed

// Holds either a LineLayout (cached horizontal positions) or a DeltaTransformer (accumulated deltas).
class OffsetCache {
    var total = 0f
    var lastKey: Int
    val source: Any

    constructor(source: LineLayout) {
        this.source = source
        lastKey = -1
    }

    constructor(lastKey: Int, source: DeltaTransformer) {
        this.lastKey = lastKey
        this.source = source
    }

    fun measureOffset(offset: Int, upstream: Boolean, cache: Boolean, primary: Boolean): Float {
        val textLayout = source as LineLayout
        val atLineBoundary =
            if (upstream) {
                val line = lineForOffset(textLayout.layout, offset, upstream)
                offset == textLayout.layout.getLineStart(line) || offset == textLayout.lineEnd(line)
            } else {
                false
            }
        val slot = if (primary) {
            if (atLineBoundary) 0 else 1
        } else {
            if (atLineBoundary) 2 else 3
        }
        // Each offset has four keys, one per primary and boundary combination: offset 10, primary,
        // not at a boundary, gives 41. The -1 set by the LineLayout constructor never equals the
        // key of a non-negative offset.
        val key = (offset * 4) + slot
        if (lastKey == key) {
            return total
        }
        val position = if (primary) textLayout.measureStart(offset, upstream) else textLayout.measureEnd(offset, upstream)
        // With cache false, the measured value is returned without replacing the stored entry.
        if (cache) {
            lastKey = key
            total = position
        }
        return position
    }

    suspend fun accumulate(delta: Float) {
        val transformer = source as DeltaTransformer
        total += (transformer.transform(delta) as Number).toFloat()
    }
}
