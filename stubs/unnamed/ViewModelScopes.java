package unnamed;

// Stand-in for androidx.lifecycle.ViewModelKt under a descriptive name: scopeOf(viewModel) is viewModelScope.
public final class ViewModelScopes {
    public static vw scopeOf(androidx.lifecycle.ViewModel viewModel) {
        return xf3.a(viewModel);
    }
}
