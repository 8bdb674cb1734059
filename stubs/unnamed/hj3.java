package unnamed;

import io.github.cyvarex.restoid.R;

// Stand-in for Compose ui's View.compositionContext getter under its short name (the view tag
// androidx_compose_ui_view_compositioncontext).
public final class hj3 {
    public static Object a(android.view.View view) {
        return view.getTag(R.id.compose_composition_context);
    }
}
