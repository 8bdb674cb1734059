package unnamed;

// Stand-in for R8-merged Compose ui-text saver lambdas (the restore steps) under their short name: kind picks the lambda.
public final class kk2 {
    public final int kind;

    public kk2(int kind) {
        this.kind = kind;
    }
}
