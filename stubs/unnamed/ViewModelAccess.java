package unnamed;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import kotlin.reflect.KClass;

// Stand-in for androidx.lifecycle.ViewModelProvider as FingerprintDialogFragment builds it: get(kClass, key)
// is the real get(key, kClass).
public final class ViewModelAccess extends ViewModelProvider {
    public ViewModelAccess(ModelStore store, ModelFactory factory, ModelExtras extras) {
        super(store, factory, extras);
    }

    public ViewModel get(ClassRef kClass, String key) {
        return get(key, (KClass<ViewModel>) kClass.kClass);
    }
}
