package unnamed

// Stand-in for kotlin.collections.EmptyList under a descriptive name (an object, so Kotlin can use it as a value;
// EMPTY is the same empty list for Java callers).
object InitialState : List<Nothing> by emptyList() {
    @JvmField
    val EMPTY: List<Nothing> = emptyList()
}
