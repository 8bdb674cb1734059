package unnamed;

// Stand-in for R8-merged Compose ui-text saver lambdas (the save steps) under their short name: kind picks the lambda.
public final class w50 {
    public final int kind;

    public w50(int kind) {
        this.kind = kind;
    }
}
