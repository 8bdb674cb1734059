package unnamed;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

// Stand-in for lifecycle-viewmodel-compose's viewModel(kClass, owner, factory, extras) (wn0.L is the same):
// the owner's store keeps one view model per class.
public abstract class ViewModelsKt {
    public static ViewModel viewModel(fw kClass, NavHandle owner, Object factory, o60 extras, UiComposer composer) {
        ViewModelProvider provider = new ViewModelProvider(owner.getViewModelStore(), (ViewModelProvider.Factory) factory, extras);
        return provider.get((Class<ViewModel>) kotlin.jvm.JvmClassMappingKt.getJavaClass(kClass.kClass));
    }
}
