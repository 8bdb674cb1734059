package unnamed;

// Stand-in for an unnamed library store under a descriptive name: snapshot() is its current contents.
public interface TaskStore {
    Object snapshot();
}
