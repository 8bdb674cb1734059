/*
 * Estimates velocity along one axis from up to 20 timed position samples kept in a ring buffer.
 * addPosition writes into the slot after index. calculateVelocity walks back from the newest
 * sample and collects positions into x and negated ages into y. It then applies the strategy fixed
 * at construction: ordinal 0 uses the coefficients that hp0.H fills, and ordinal 1 accumulates a
 * work sum over successive slopes. The per-millisecond result is scaled to per-second and clamped
 * to plus or minus maximumVelocity.
 */
package unnamed;

public final class AxisVelocityTracker {
    public final float[] coefficients;
    /**
     * Slot of the newest sample. It starts at 0, so the first addPosition writes slot 1.
     */
    public int index;
    public final boolean isDifferential;
    /**
     * Samples needed before any estimate is made: 3 for ordinal 0, 2 for ordinal 1. Any other
     * ordinal goes to g.d().
     */
    public final int minPoints;
    // Ring buffer of the last 20 samples
    public final q70[] pointers;
    public final te3 strategy;
    public final float[] x;
    public final float[] y;

    public AxisVelocityTracker() {
        this(false, te3.Lsq2);
    }

    public AxisVelocityTracker(boolean isDifferential, te3 strategy) {
        this.isDifferential = isDifferential;
        this.strategy = strategy;
        // g.s is followed by throw null, so a differential Lsq2 tracker never finishes
        // construction.
        if (isDifferential && strategy.equals(te3.Lsq2)) {
            g.s("Lsq2 not (yet) supported for differential axes");
            throw null;
        }
        int ordinal = strategy.ordinal();
        int requiredPoints;
        if (ordinal == 0) {
            requiredPoints = 3;
        } else {
            if (ordinal != 1) {
                g.d();
                throw null;
            }
            requiredPoints = 2;
        }
        this.minPoints = requiredPoints;
        this.pointers = new q70[20];
        this.x = new float[20];
        this.y = new float[20];
        this.coefficients = new float[3];
    }

    public final void addPosition(float position, long timeMillis) {
        // Wraps at 20: with index 19 the next sample goes to slot 0.
        int slot = (this.index + 1) % 20;
        this.index = slot;
        q70[] samples = this.pointers;
        q70 sample = samples[slot];
        // Slots are filled lazily, and q70 objects already in place are reused rather than
        // replaced.
        if (sample == null) {
            q70 newSample = new q70();
            newSample.a = timeMillis;
            newSample.b = position;
            samples[slot] = newSample;
            return;
        }
        sample.a = timeMillis;
        sample.b = position;
    }

    public final float calculateVelocity(float maximumVelocity) {
        // A non-positive or NaN limit is reported through u21.b, and the calculation still runs.
        if (!(maximumVelocity > 0.0f)) {
            u21.b("maximumVelocity should be a positive value. You specified=" + maximumVelocity);
        }
        int slot = this.index;
        q70[] samples = this.pointers;
        q70 newest = samples[slot];
        float velocity;
        if (newest != null) {
            int count = 0;
            q70 previous = newest;
            do {
                q70 current = samples[slot];
                if (current == null) {
                    break;
                }
                float age = newest.a - current.a;
                float gap = Math.abs(current.a - previous.a);
                // previous is updated only after gap is taken. For a non-Lsq2, non-differential
                // tracker it stays at newest, so later gaps measure from the newest sample rather
                // than from the neighbour.
                previous = this.strategy != te3.Lsq2 && !this.isDifferential ? newest : current;
                // Collection stops at the first sample more than 100 ms older than the newest, or
                // more than 40 ms from previous. For example, newest at 1000 and a sample at 880
                // gives age 120 and ends the walk.
                if (age > 100.0f || gap > 40.0f) {
                    break;
                }
                this.x[count] = current.b;
                this.y[count] = -age;
                // Steps back one slot, wrapping from 0 to 19. The loop also ends at an unfilled
                // slot or after 20 samples.
                slot = (slot == 0 ? 20 : slot) - 1;
            } while (++count < 20);
            if (count >= this.minPoints) {
                int ordinal = this.strategy.ordinal();
                float result;
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        g.d();
                        return 0.0f;
                    }
                    // Walks from the oldest collected sample towards the newest. For example, x =
                    // [10, 0] and y = [0, -10] give delta = (0 - 10) / (-10 - 0) = 1 and work = 1,
                    // halved to 0.5 on the first pair. The result is sqrt(1) = 1 per ms, which
                    // becomes 1000 after scaling.
                    int last = count - 1;
                    float laterTime = this.y[last];
                    float work = 0.0f;
                    for (int i = last; i > 0; i--) {
                        int previousIndex = i - 1;
                        float time = this.y[previousIndex];
                        if (laterTime != time) {
                            float delta = (this.isDifferential ? -this.x[previousIndex] : this.x[i] - this.x[previousIndex]) / (laterTime - time);
                            work += (delta - (Math.signum(work) * ((float) Math.sqrt(Math.abs(work) * 2.0f)))) * Math.abs(delta);
                            if (i == last) {
                                work *= 0.5f;
                            }
                        }
                        laterTime = time;
                    }
                    result = Math.signum(work) * (float) Math.sqrt(Math.abs(work) * 2.0f);
                } else {
                    result = 0.0f;
                    // If hp0.H throws IllegalArgumentException, the result stays 0.
                    try {
                        float[] fitCoefficients = this.coefficients;
                        hp0.H(this.y, this.x, count, fitCoefficients);
                        result = fitCoefficients[1];
                    } catch (IllegalArgumentException ignored) {
                    }
                }
                // Times are in milliseconds, so multiplying by 1000 gives units per second.
                velocity = result * 1000.0f;
            } else {
                velocity = 0.0f;
            }
        } else {
            velocity = 0.0f;
        }
        if (velocity == 0.0f || Float.isNaN(velocity)) {
            return 0.0f;
        }
        return velocity > 0.0f ? (velocity > maximumVelocity ? maximumVelocity : velocity) : (velocity < -maximumVelocity ? -maximumVelocity : velocity);
    }

    /**
     * The int argument is ignored. This builds a differential tracker using te3.Impulse.
     */
    public AxisVelocityTracker(int unused) {
        this(true, te3.Impulse);
    }
}
