package unnamed;

// Stand-in for androidx.lifecycle LegacySavedStateHandleController.OnRecreation, the class StateHolder
// registers for recreation (it needs a no-argument constructor). ArrayDispatchCoroutine hands it values
// with handle(v); it keeps the latest.
public class ModelHolder {
    public ValueParameter value;

    public void handle(ValueParameter value) {
        this.value = value;
    }
}
