package unnamed;

import android.view.ScrollFeedbackProvider;
import android.view.View;

// Stand-in for androidx.core's ScrollFeedbackProviderApi35Impl: the platform provider for the view.
public final class EdgeEffectApi35Delegate implements EdgeEffectDelegate {
    public final ScrollFeedbackProvider provider;

    public EdgeEffectApi35Delegate(View view) {
        this.provider = ScrollFeedbackProvider.createProvider(view);
    }
}
