package unnamed;

// Stand-in for an unnamed library source under its short name: c is the value it holds.
public class uq implements ChannelSource {
    public final Object c;

    public uq(Object c) {
        this.c = c;
    }
}
