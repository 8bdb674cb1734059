package unnamed;

// Stand-in for androidx.work.impl.utils.taskexecutor.TaskExecutor under its short name.
public interface yj3 extends androidx.work.impl.utils.taskexecutor.TaskExecutor {
}
