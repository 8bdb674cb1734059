package unnamed;

// Stand-in for Coil's ErrorResult under its short name: the failed request's throwable.
public final class rj0 {
    public final Throwable throwable;

    public rj0(Throwable throwable) {
        this.throwable = throwable;
    }
}
