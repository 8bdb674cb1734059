package unnamed;

// Stand-in for kotlin.jvm.internal.markers.KMappedMarker under its short name.
public interface c81 extends kotlin.jvm.internal.markers.KMappedMarker {
}
