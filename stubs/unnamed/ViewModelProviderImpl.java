package unnamed;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import kotlin.reflect.KClass;

// Stand-in for androidx.lifecycle.viewmodel.ViewModelProviderImpl: get(kClass, key) is the real
// ViewModelProvider.get(key, kClass).
public final class ViewModelProviderImpl extends ViewModelProvider {
    public ViewModelProviderImpl(ViewModelStore store, ViewModelProvider.Factory factory, CreationExtras extras) {
        super(store, factory, extras);
    }

    public ViewModel get(ClassReference kClass, String key) {
        return get(key, (KClass<ViewModel>) kClass.kClass);
    }
}
