package unnamed;

// Stand-in for the empty alignment-line map (kotlin emptyMap()).
public abstract class AlignmentLines {
    public static final java.util.Map EMPTY = kotlin.collections.MapsKt.emptyMap();
}
