package unnamed;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import kotlin.reflect.KClass;

// Stand-in for androidx.lifecycle.ViewModelProvider under its short name: D(kClass, key) is get(key, kClass).
public final class b7 extends ViewModelProvider {
    public b7(cg3 store, zf3 factory, o60 extras) {
        super(store, factory, extras);
    }

    public ViewModel D(fw kClass, String key) {
        return get(key, (KClass<ViewModel>) kClass.kClass);
    }
}
