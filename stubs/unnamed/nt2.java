package unnamed;

// Stand-in for okio's Sink under its short name: s(byteCount, source) is write(source, byteCount), c() is timeout().
public interface nt2 extends java.io.Closeable, java.io.Flushable {
    void s(long byteCount, wq source);

    p73 c();
}
