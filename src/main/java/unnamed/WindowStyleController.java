/*
 * Turns a light look on or off for the navigation bar (E) or the status bar (F) by setting or
 * clearing one bit of the decor view's system UI visibility.
 */
package unnamed;

import android.view.View;
import android.view.Window;

public final class WindowStyleController extends wn0 {
   public final Window window;

   public WindowStyleController(Window window) {
      super(27);
      this.window = window;
   }

   // Toggles the light navigation bar appearance
   @Override
   public final void E(boolean light) {
      Window window = this.window;
      if (light) {
         // Turning it on first clears one window flag and adds the top-bit flag, then sets bit 16.
         // Turning it off leaves the window flags as they are.
         window.clearFlags(134217728);
         window.addFlags(Integer.MIN_VALUE);
         View decorView = window.getDecorView();
         decorView.setSystemUiVisibility(decorView.getSystemUiVisibility() | 16);
      } else {
         View decorView = window.getDecorView();
         // -17 is the complement of 16, so only that bit is cleared and the other bits are kept.
         decorView.setSystemUiVisibility(decorView.getSystemUiVisibility() & -17);
      }
   }

   // Toggles the light status bar appearance
   @Override
   public final void F(boolean light) {
      Window window = this.window;
      if (light) {
         window.clearFlags(67108864);
         window.addFlags(Integer.MIN_VALUE);
         View decorView = window.getDecorView();
         decorView.setSystemUiVisibility(decorView.getSystemUiVisibility() | 8192);
      } else {
         View decorView = window.getDecorView();
         // -8193 is the complement of 8192, which clears the bit set in the other branch.
         decorView.setSystemUiVisibility(decorView.getSystemUiVisibility() & -8193);
      }
   }
}
