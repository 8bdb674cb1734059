package unnamed;

import androidx.lifecycle.Lifecycle;

import java.util.LinkedHashMap;
import java.util.Map;

// Stand-in for androidx.lifecycle.MutableLiveData: each new value goes to the observers; a fragment's
// observers are dropped once it is destroyed.
public final class LiveValue {
    private final Map<ValueObserver, Fragment> observers = new LinkedHashMap<>();
    private Object value;

    public void observe(Fragment owner, ValueObserver observer) {
        observers.put(observer, owner);
    }

    public void setValue(Object value) {
        this.value = value;
        for (Map.Entry<ValueObserver, Fragment> entry : new LinkedHashMap<>(observers).entrySet()) {
            if (entry.getValue().lifecycleRegistry.currentState == Lifecycle.State.DESTROYED) {
                observers.remove(entry.getKey());
            } else {
                // Calls observers even of unstarted owners; LiveData calls only started ones.
                entry.getKey().onChanged(this.value);
            }
        }
    }
}
