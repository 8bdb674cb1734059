/*
 * A one-argument function whose kind field selects one of two behaviours over the shared vd scope.
 * Kind 0 takes a p93 segment and resolves a start value for segment.a() and an end value for
 * segment.c(). It passes both to the transform held in scope.u and returns that result, or
 * xj3.R(0.0f, 400.0f, null, 5) when there is none. Any other kind resolves one value for the given
 * key and returns it wrapped in s41.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;

public final class AnimatedOffsetLambda extends Lambda implements eu0 {
    public final int kind;
    public final vd scope;
    public final long fallbackValue;

    public AnimatedOffsetLambda(vd scope, long fallbackValue, int kind) {
        super(1);
        this.kind = kind;
        this.scope = scope;
        this.fallbackValue = fallbackValue;
    }

    @Override
    public final Object i(Object obj) {
        switch (this.kind) {
            case 0: {
                p93 segment = (p93) obj;
                long initialValue;
                // When n51.u(segment.a(), scope.v.a()) holds, the start comes from scope.w instead
                // of the map, and fallbackValue replaces scope.w when s41.a matches it against the
                // fixed constant. A key with no entry in scope.v.d starts from 0L.
                if (n51.u(segment.a(), this.scope.v.a())) {
                    initialValue = s41.a(this.scope.w, -9223372034707292160L) ? this.fallbackValue : this.scope.w;
                } else {
                    lx2 initialState = (lx2) this.scope.v.d.g(segment.a());
                    initialValue = initialState != null ? ((s41) initialState.getValue()).a : 0L;
                }
                lx2 targetState = (lx2) this.scope.v.d.g(segment.c());
                long targetValue = targetState != null ? ((s41) targetState.getValue()).a : 0L;
                yt2 transform = (yt2) this.scope.u.getValue();
                // A null transform, or a null result from transform.a.h, drops through to the
                // fixed default below.
                if (transform != null) {
                    sm0 spec = (sm0) transform.a.h(new s41(initialValue), new s41(targetValue));
                    if (spec != null) {
                        return spec;
                    }
                }
                return xj3.R(0.0f, 400.0f, null, 5);
            }
            default: {
                long value;
                // Same lookup rule as the start value in kind 0, applied to the raw argument.
                if (n51.u(obj, this.scope.v.a())) {
                    value = s41.a(this.scope.w, -9223372034707292160L) ? this.fallbackValue : this.scope.w;
                } else {
                    lx2 state = (lx2) this.scope.v.d.g(obj);
                    value = state != null ? ((s41) state.getValue()).a : 0L;
                }
                return new s41(value);
            }
        }
    }
}
