/*
 * Renders the downgrade part of the restore settings in two pieces, chosen by index. Index 0 draws
 * a column with the downgrade title and passes tk1.b a nested instance built with index 1. Any
 * other index draws a single switch row, which reads the current Boolean from allowDowngrade and
 * writes through RestoreViewModel.setAllowDowngrade. That setter wrapper is reused between calls
 * unless h reports a change or L yields k10.a.
 */
package unnamed;

import io.github.cyvarex.restoid.R;
import kotlin.Unit;

/**
 * Composable lambda taking a receiver, a composer and the changed flags, and always returning
 * Unit.INSTANCE. The index field picks which part it renders.
 */
public final class DowngradeSettingsContent implements ju0 {
    /** Selects which part this lambda renders: 0 for the section, otherwise the switch row. */
    public final int index;
    /**
     * The view model whose setAllowDowngrade the row's switch calls.
     */
    public final RestoreViewModel repository;
    /**
     * Read with getValue and cast to Boolean; if it holds anything else, the row branch throws
     * ClassCastException.
     */
    public final lx2 allowDowngrade;

    /**
     * Takes the view model first and index last; case 0 builds its nested content with index 1.
     */
    public DowngradeSettingsContent(RestoreViewModel restoreViewModel, lx2 allowDowngrade, int index) {
        this.index = index;
        this.repository = restoreViewModel;
        this.allowDowngrade = allowDowngrade;
    }

    @Override
    public final Object e(Object receiver, Object composerObject, Object changedObject) {
        int index = this.index;
        Unit unit = Unit.INSTANCE;
        lx2 allowDowngradeState = this.allowDowngrade;
        switch (index) {
            case 0: {
                ta1 itemScope = (ta1) receiver;
                dv0 composer = (dv0) composerObject;
                int changed = ((Integer) changedObject).intValue();
                itemScope.getClass();
                // The second argument is false only when changed & 17 equals 16; for example,
                // changed=16 gives false and changed=1 gives true. When O returns false, R runs
                // and nothing is drawn.
                if (!composer.O(changed & 1, (changed & 17) != 16)) {
                    composer.R();
                    break;
                } else {
                    // Column setup: the measure policy, local map, key hash and modifier are
                    // computed before a0 and passed to the go0 calls in this fixed order.
                    zx measurePolicy = xx.a(ti.c, yg0.r, composer, 0);
                    int keyHash = Long.hashCode(composer.T);
                    p32 localMap = composer.l();
                    rn1 modifierBase = rn1.a;
                    un1 modifier = kp.C(composer, modifierBase);
                    e10.c.getClass();
                    c20 factory = d10.b;
                    composer.a0();
                    if (composer.S) {
                        composer.k(factory);
                    } else {
                        composer.k0();
                    }
                    go0.R(d10.f, composer, measurePolicy);
                    go0.R(d10.e, composer, localMap);
                    go0.R(d10.g, composer, Integer.valueOf(keyHash));
                    go0.O(composer, d10.h);
                    go0.R(d10.d, composer, modifier);
                    // qo0.S takes the resource id and the composer, so this class needs no Context
                    // field.
                    String title = qo0.S(R.string.downgrade_title, composer);
                    p63 textStyle = ((lb3) composer.j(nb3.a)).i;
                    kg0 colorsLocal = qx.a;
                    y53.b(title, pl3.Q(modifierBase, 0.0f, 0.0f, 0.0f, 8.0f, 7), ((ox) composer.j(colorsLocal)).a, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, textStyle, composer, 48, 0, 131064);
                    // Index 1 sends the nested content to the default branch, which is the switch
                    // row; the padded base modifier and scheme color a style the title above it.
                    tk1.b(vt2.a, null, n51.y(((ox) composer.j(colorsLocal)).F, composer), null, jd3.N(-1553144063, new DowngradeSettingsContent(this.repository, allowDowngradeState, 1), composer), composer, 196614, 26);
                    composer.p(true);
                    break;
                }
            }
            // Every index other than 0 lands here, not only 1.
            default: {
                ay columnScope = (ay) receiver;
                dv0 composer = (dv0) composerObject;
                int changed = ((Integer) changedObject).intValue();
                columnScope.getClass();
                if (!composer.O(changed & 1, (changed & 17) != 16)) {
                    composer.R();
                    break;
                } else {
                    String title = qo0.S(R.string.allow_downgrade, composer);
                    boolean checked = ((Boolean) allowDowngradeState.getValue()).booleanValue();
                    RestoreViewModel restoreViewModel = this.repository;
                    boolean viewModelChanged = composer.h(restoreViewModel);
                    Object onCheckedChange = composer.L();
                    // A new setter is built only when h returns true for the view model or L
                    // yields k10.a; otherwise the object from L is reused.
                    if (viewModelChanged || onCheckedChange == k10.a) {
                        StateUpdateContinuation setter = new StateUpdateContinuation(1, restoreViewModel, RestoreViewModel.class, "setAllowDowngrade", "setAllowDowngrade(Z)V", 0, 7);
                        composer.h0(setter);
                        onCheckedChange = setter;
                    }
                    // This row has no summary and no click callback; it only toggles the value.
                    SettingsRows.switchRow(title, null, checked, (eu0) ((tu0) onCheckedChange), null, false, composer, 0, 50);
                    break;
                }
            }
        }
        return unit;
    }
}
