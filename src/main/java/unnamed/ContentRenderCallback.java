/*
 * Holds the arguments of one ContentRenderer.render call and replays them when invoked with a
 * composer.
 */
package unnamed;

import kotlin.Unit;

public final class ContentRenderCallback implements BinaryFunction {
   public final ContentHost host;
   public final String model;
   public final ContentColors colors;
   public final ContentCallbacks callbacks;
   public final ContentSource provider;
   public final float dp;
   public final int changed;

   public ContentRenderCallback(ContentHost host, String model, ContentColors colors, ContentCallbacks callbacks, ContentSource provider, float dp, int changed) {
      this.host = host;
      this.model = model;
      this.colors = colors;
      this.callbacks = callbacks;
      this.provider = provider;
      this.dp = dp;
      this.changed = changed;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      UiComposer composer = (UiComposer) composerArg;
      // The stored flags are ORed with 1 and passed through updateChangedFlags before rendering.
      // The second argument given to invoke is ignored.
      int flags = ComposerUtils.updateChangedFlags(this.changed | 1);
      ContentRenderer.render(this.host, this.model, this.colors, this.callbacks, this.provider, this.dp, composer, flags);
      return Unit.INSTANCE;
   }
}
