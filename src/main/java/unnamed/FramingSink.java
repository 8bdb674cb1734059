/*
 * Gathers written bytes in buffer f and sends them to stream h through h.b.t, in chunks no larger
 * than the room h reports as f minus e, and blocks on h's monitor while that room is zero. s sends
 * as soon as 16384 bytes are pending, flush sends everything without the finished flag, and close
 * sends the rest with it and then sets g. h.l's h() and k() bracket each wait and each send.
 */
package unnamed;

import java.io.InterruptedIOException;

/**
 * Buffers writes in f and pushes them to stream h. g marks this sink as closed.
 */
public final class FramingSink implements nt2 {
    /**
     * Set only by close, under h's lock; once set, b stops waiting for room.
     */
    public boolean g;
    /**
     * Fixed at construction; when true, b never waits.
     */
    public final boolean e;
    /**
     * Pending bytes; its f field is the count that every loop here tests.
     */
    public final wq f;
    public final uz0 h;

    public FramingSink(uz0 h, boolean e) {
        this.h = h;
        this.e = e;
        this.f = new wq();
    }

    /**
     * Waits while stream.e has reached stream.f, unless e or g is set or stream.m is nonzero. It
     * then writes min(f - e, buffered); for example, f=100, e=40 and 100 bytes buffered writes 60.
     * It passes finished only when the whole buffer goes out.
     */
    public final void b(boolean outFinished) {
        try {
            uz0 stream = this.h;
            long toWrite;
            boolean finished;
            synchronized (stream) {
                stream.l.h();
                try {
                    // The condition is checked again after each wake-up, because a wake-up alone
                    // does not mean room is free.
                    while (stream.e >= stream.f && !this.e && !this.g) {
                        int errorCode;
                        synchronized (stream) {
                            errorCode = stream.m;
                        }
                        if (errorCode != 0) {
                            break;
                        }
                        try {
                            stream.wait();
                        } catch (InterruptedException interrupted) {
                            // Restores the interrupt flag before turning the interrupt into an
                            // InterruptedIOException.
                            Thread.currentThread().interrupt();
                            throw new InterruptedIOException();
                        }
                    }
                } finally {
                    // The finally block keeps the h()/k() calls on stream.l paired even if the
                    // wait throws.
                    stream.l.k();
                }
                stream.b();
                toWrite = Math.min(stream.f - stream.e, this.f.f);
                // The bytes are counted against the room while the lock is still held, and only
                // then sent outside it.
                stream.e += toWrite;
                finished = outFinished && toWrite == this.f.f;
            }
            this.h.l.h();
            try {
                uz0 target = this.h;
                // Sent outside the synchronized block, so h's monitor is not held during t.
                target.b.t(target.a, finished, this.f, toWrite);
            } finally {
                this.h.l.k();
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final p73 c() {
        return this.h.l;
    }

    @Override
    public final void close() {
        uz0 stream = this.h;
        byte[] empty = id3.a;
        boolean noError;
        synchronized (stream) {
            if (this.g) {
                return;
            }
            synchronized (stream) {
                noError = stream.m == 0;
            }
        }
        uz0 target = this.h;
        if (!target.j.e) {
            // Drains the buffer with the finished flag set; with nothing buffered and no error, it
            // sends one empty final write instead.
            if (this.f.f > 0L) {
                // Each b(true) may send only part of the buffer, and finished goes out only with
                // the chunk that empties it. With 100 bytes pending and room for 60, the first
                // call sends 60 without finished and the second sends 40 with it.
                while (this.f.f > 0L) {
                    b(true);
                }
            } else if (noError) {
                target.b.t(target.a, true, null, 0L);
            }
        }
        synchronized (this.h) {
            // g is set only after the final data has gone out; h.b is flushed and h.a() called
            // after that.
            this.g = true;
        }
        this.h.b.flush();
        this.h.a();
    }

    @Override
    public final void flush() {
        uz0 stream = this.h;
        byte[] empty = id3.a;
        synchronized (stream) {
            stream.b();
        }
        while (this.f.f > 0L) {
            b(false);
            this.h.b.flush();
        }
    }

    @Override
    public final void s(long byteCount, wq source) {
        byte[] empty = id3.a;
        wq buffer = this.f;
        buffer.s(byteCount, source);
        // Writes out chunks only while 16384 or more bytes are buffered. Anything smaller waits
        // for flush or close.
        while (buffer.f >= 16384L) {
            // Each b sends min(room, pending), so with ample room a single call may empty the
            // buffer.
            b(false);
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
