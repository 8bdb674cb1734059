package unnamed;

import java.io.File;

// Stand-in for an R8-merged suspend lambda (kotlin SuspendLambda, arity 2). Kind 1 is the availability
// check of StateHolder kind 9, taken to be root access: true when an executable su is on the PATH.
public final class Loader extends o03 implements iu0<Object, Object, Object> {
    public final int kind;

    public Loader(int arity, v40 continuation, int kind) {
        super(arity, continuation);
        this.kind = kind;
    }

    @Override
    public Object h(Object scope, Object continuation) {
        return ((Loader) o((v40) continuation, scope)).s(kotlin.Unit.INSTANCE);
    }

    @Override
    public v40 o(v40 continuation, Object value) {
        return new Loader(2, continuation, kind);
    }

    @Override
    public Object s(Object result) {
        // Every kind runs this su check; kind is only copied into new loaders.
        hp0.S(result);
        String path = System.getenv("PATH");
        for (String dir : (path == null ? "/system/bin:/system/xbin" : path).split(":")) {
            if (new File(dir, "su").canExecute()) {
                return Boolean.TRUE;
            }
        }
        return Boolean.FALSE;
    }
}
