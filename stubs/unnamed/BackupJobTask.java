package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

// Stand-in for an R8-merged Compose suspend lambda (o03) under a descriptive name: kinds 0 (a key press) and 1
// (the indirect pointer press) both emit PressInteraction.Cancel(press) to the node's interaction source.
public final class BackupJobTask extends o03 implements BinaryFunction<Object, Object, Object> {
    public final BackupController controller;
    public final BackupJob press;
    public final int kind;
    private int label;

    public BackupJobTask(BackupController controller, BackupJob press, v40 completion, int kind) {
        super(2, completion);
        this.controller = controller;
        this.press = press;
        this.kind = kind;
    }

    @Override
    public v40 o(v40 completion, Object value) {
        return new BackupJobTask(controller, press, completion, kind);
    }

    @Override
    public Object s(Object result) {
        hp0.S(result);
        if (label == 0) {
            label = 1;
            hp1 source = controller.activeJob;
            if (source != null && source.b(new BackupJob.Cancel(press), this) == g60.COROUTINE_SUSPENDED) {
                return g60.COROUTINE_SUSPENDED;
            }
        }
        return Unit.INSTANCE;
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return ((BackupJobTask) o(v40.of((Continuation) completion), scope)).s(Unit.INSTANCE);
    }
}
