package unnamed;

// Stand-in for FragmentActivity's context-available listener. Upstream it attaches the fragment host,
// which lives in MainActivity's own fields; here it records the activity it is attached to.
public final class BackPressedListener {
    public BaseActivity attachedTo;

    public BackPressedListener(BaseActivity activity, int kind) {
    }

    public void attach(BaseActivity activity) {
        attachedTo = activity;
    }
}
