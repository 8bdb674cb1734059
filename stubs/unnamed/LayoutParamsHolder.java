package unnamed;

import android.view.ViewGroup;

// Stand-in for activity-compose's content layout params: match parent both ways.
public final class LayoutParamsHolder {
    public static final ViewGroup.LayoutParams MATCH_PARENT = new ViewGroup.LayoutParams(-1, -1);
}
