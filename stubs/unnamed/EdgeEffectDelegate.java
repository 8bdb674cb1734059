package unnamed;

// Stand-in for androidx.core's ScrollFeedbackProviderCompat implementation interface.
public interface EdgeEffectDelegate {
}
