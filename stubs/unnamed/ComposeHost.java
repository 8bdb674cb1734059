package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

// Stand-in for Compose's ComposeView: the Android view that holds a composition. The content runs when the
// view is attached and again, whole, after any state that the composition reads has changed.
public class ComposeHost extends FrameLayout {
    private static final Set<ComposeHost> attached = Collections.newSetFromMap(new WeakHashMap<>());
    private static final Handler main = new Handler(Looper.getMainLooper());
    public Object parentContext;
    public iu0 content;
    public final dv0 composer = new dv0(this);
    private boolean pending;

    public ComposeHost(Context context) {
        super(context);
    }

    public final void setParentCompositionContext(Object parent) {
        parentContext = parent;
    }

    public final void setContent(iu0 content) {
        this.content = content;
        if (isAttachedToWindow()) {
            invalidateComposition();
        }
    }

    // Marks every attached composition for recomposition on the main thread.
    public static void invalidateAll() {
        main.post(() -> {
            for (ComposeHost host : attached.toArray(new ComposeHost[0])) {
                host.invalidateComposition();
            }
        });
    }

    public final void invalidateComposition() {
        if (!pending) {
            pending = true;
            main.post(this::compose);
        }
    }

    /**
     * Each pass builds a fresh view tree and swaps it in whole, so view state such as focus or
     * scroll is lost, unlike Compose, which updates only what changed.
     */
    private void compose() {
        pending = false;
        if (content == null) {
            return;
        }
        LinearLayout root = new LinearLayout(getContext());
        root.setOrientation(LinearLayout.VERTICAL);
        composer.begin(root);
        content.h(composer, 1);
        composer.end();
        removeAllViews();
        addView(root);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        attached.add(this);
        invalidateComposition();
    }

    @Override
    protected void onDetachedFromWindow() {
        // Detaching keeps the content for the next attach, while ComposeView by default disposes
        // its composition when detached from the window.
        attached.remove(this);
        super.onDetachedFromWindow();
    }
}
