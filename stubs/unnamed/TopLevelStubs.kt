// Top-level Kotlin names that first-commit Kotlin files call unqualified (Java cannot declare them).
package unnamed

// kotlinx.coroutines.flow.internal UNINITIALIZED (NullSurrogate): marks a slot that has no value yet.
val UNDEFINED: Any = Any()

// androidx.collection MultiValueMap.values(): every value of a key -> value-or-list map, lists expanded.
fun snapshotOf(map: Map<*, *>): EntryList {
    val values = EntryList(map.size)
    for (value in map.values) if (value is Collection<*>) value.forEach { values.add(it) } else values.add(value)
    return values
}

// Compose ui-text Layout.getLineForOffset(offset, upstream): an upstream offset at a line start belongs to the line
// before.
fun lineForOffset(layout: android.text.Layout, offset: Int, upstream: Boolean): Int {
    val line = layout.getLineForOffset(offset)
    return if (upstream && line > 0 && offset == layout.getLineStart(line)) line - 1 else line
}

// Compose animation-core animate(initialValue, targetValue, initialVelocity, animationSpec, block): there is no
// animation engine, so block gets the target value at once, at rest.
fun animate(start: Float, target: Float, velocity: Float, spec: EasingCurve, block: (Float, Float) -> Unit) {
    block(target, 0f)
}
