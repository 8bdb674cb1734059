package unnamed;

// Stand-in for kotlinx.coroutines.Job under a descriptive name.
public interface JobHandle extends kotlinx.coroutines.Job {
}
