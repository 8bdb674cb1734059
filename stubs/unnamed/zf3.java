package unnamed;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

// Stand-in for androidx.lifecycle.ViewModelProvider.Factory under its short name: a(modelClass) is create.
public interface zf3 extends ViewModelProvider.Factory {
    uf3 a(Class modelClass);

    @Override
    default <T extends ViewModel> T create(Class<T> modelClass) {
        return (T) a(modelClass);
    }
}
