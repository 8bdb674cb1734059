package unnamed

// Stand-in for kotlin.collections.EmptyList under a descriptive name (an object, so Kotlin can use it as a value;
// e and EMPTY are the same empty list for Java callers).
object InitialState : List<Nothing> by emptyList() {
    @JvmField
    val e: List<Nothing> = emptyList()

    @JvmField
    val EMPTY: List<Nothing> = emptyList()
}
