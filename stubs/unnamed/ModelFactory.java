package unnamed;

import androidx.lifecycle.ViewModelProvider;

// Stand-in for the default androidx.lifecycle ViewModelProvider.Factory: makes a view model with its no-arg
// constructor.
public final class ModelFactory extends ViewModelProvider.NewInstanceFactory {
}
