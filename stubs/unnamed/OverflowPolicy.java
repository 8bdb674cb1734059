package unnamed;

import kotlinx.coroutines.channels.BufferOverflow;

// Stand-in for kotlinx.coroutines' BufferOverflow under a descriptive name: the real constants.
public abstract class OverflowPolicy {
    public static final BufferOverflow SUSPEND = BufferOverflow.SUSPEND;
}
