package unnamed;

import android.view.View;
import android.view.ViewGroup;

// Stand-in for Compose's modifier elements: kind 0 padding (dp), 1 fill the width, 2 clickable.
public final class ModifierElement implements UiModifier {
    public final int kind;
    public final float[] values;
    public final tt0 onClick;

    public ModifierElement(int kind, float[] values, tt0 onClick) {
        this.kind = kind;
        this.values = values;
        this.onClick = onClick;
    }

    @Override
    public void applyTo(View view) {
        float density = view.getResources().getDisplayMetrics().density;
        if (kind == 0) {
            view.setPadding(view.getPaddingLeft() + (int) (values[0] * density), view.getPaddingTop() + (int) (values[1] * density),
                    view.getPaddingRight() + (int) (values[2] * density), view.getPaddingBottom() + (int) (values[3] * density));
        } else if (kind == 1 && view.getLayoutParams() != null) {
            ViewGroup.LayoutParams params = view.getLayoutParams();
            params.width = ViewGroup.LayoutParams.MATCH_PARENT;
            view.setLayoutParams(params);
        } else if (kind == 2) {
            // Sets only a click listener; Compose's clickable also adds an indication and
            // semantics.
            view.setOnClickListener(clicked -> onClick.a());
        }
    }
}
