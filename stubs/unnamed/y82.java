package unnamed;

// Stand-in for R8-merged Compose ui-text saver lambdas (the restore steps) under their short name: kind picks the lambda.
public final class y82 {
    public final int kind;

    public y82(int kind) {
        this.kind = kind;
    }
}
