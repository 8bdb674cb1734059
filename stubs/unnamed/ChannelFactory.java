package unnamed;

import kotlinx.coroutines.channels.BufferOverflow;

// Stand-in for kotlinx.coroutines' Channel$default(capacity, overflow, null, mask): BUFFERED (-2) is the default
// capacity of 64. Only the SUSPEND overflow is a plain BufferedChannel.
public abstract class ChannelFactory {
    public static ResultCallback create(int capacity, int mask, BufferOverflow overflow) {
        // Other overflow modes throw here, and a capacity of -1 (CONFLATED) goes through
        // unchanged, where kotlinx builds conflated or dropping channels.
        if (overflow != BufferOverflow.SUSPEND) {
            throw new UnsupportedOperationException("overflow " + overflow);
        }
        return new ResultCallback(capacity == -2 ? 64 : capacity);
    }
}
