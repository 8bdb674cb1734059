package unnamed;

// Stand-in for an unnamed library source type; uq is the kind TaskRunner kind 2 reads from.
public interface ChannelSource {
}
