package unnamed

// Stand-in for kotlin.collections.EmptyMap under a descriptive name: e is the empty map.
object InitialSelection {
    @JvmField
    val e: Map<String, Nothing> = emptyMap()
}
