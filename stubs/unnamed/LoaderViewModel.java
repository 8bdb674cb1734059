package unnamed;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

// Stand-in for androidx.loader's LoaderManagerImpl.LoaderViewModel: the activity's loaders by id.
public final class LoaderViewModel extends ViewModel {
    public static final ViewModelProvider.Factory FACTORY = new ViewModelProvider.Factory() {
        @Override
        public <T extends ViewModel> T create(Class<T> modelClass) {
            return (T) new LoaderViewModel();
        }
    };

    public final SparseArrayStore loaders = new SparseArrayStore();
}
