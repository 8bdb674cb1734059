package unnamed;

// FingerprintDialogFragment's two observers (0 dialog state, 1 help text) under the name the fragment uses:
// each value goes to FingerprintStatusCallback through a qm0 view of the fragment.
public final class DialogObserver implements ValueObserver {
    public final FingerprintDialogFragment fragment;
    public final int kind;

    public DialogObserver(FingerprintDialogFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onChanged(Object value) {
        qm0 view = new qm0(fragment);
        new FingerprintStatusCallback(view, kind).update(value);
        fragment.viewModel.previousDialogState = view.o0.t;
    }
}
