package unnamed;

// Stand-in for an R8-merged class under its short name: WindowInsetsAnimationCompat.BoundsCompat in
// TransitionDispatcher; RunTasksViewModelFactory types two repositories with it.
public class gx1 {
}
