package unnamed;

// Stand-in for androidx.lifecycle.ViewModelKt under its short name: a(viewModel) is viewModelScope.
public abstract class xf3 {
    public static vw a(androidx.lifecycle.ViewModel viewModel) {
        return vw.of(androidx.lifecycle.ViewModelKt.getViewModelScope(viewModel));
    }
}
