package unnamed;

// Stand-in for kotlin.Result.Failure under its short name.
public final class cg2 implements java.io.Serializable {
    /**
     * No equals here, unlike kotlin's Failure, which compares by exception.
     */
    public final Throwable exception;

    public cg2(Throwable exception) {
        this.exception = exception;
    }
}
