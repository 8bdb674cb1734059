package unnamed;

public final class RetryableErrorHandler extends ErrorPolicy {
    @Override // unnamed.ErrorPolicy
    public final boolean handleChildFailure(Throwable cause) {
        // A CancelSignal counts as handled without cancelling; any other cause goes through
        // cancelWithCause.
        if (cause instanceof CancelSignal) {
            return true;
        }
        return cancelWithCause(cause);
    }

    public RetryableErrorHandler(ExecutionContext context, Resumable continuation) {
        super(context, continuation);
    }
}
