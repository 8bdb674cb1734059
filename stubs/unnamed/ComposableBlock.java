package unnamed;

// Stand-in for a composable content lambda, (Composer, Int) -> Unit, under a descriptive name.
public interface ComposableBlock extends kotlin.jvm.functions.Function2 {
}
