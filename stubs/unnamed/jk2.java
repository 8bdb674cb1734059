package unnamed;

// Stand-in for R8-merged Compose ui-text saver lambdas (the save steps) under their short name: kind picks the lambda.
public final class jk2 {
    public final int kind;

    public jk2(int kind) {
        this.kind = kind;
    }
}
