/*
 * Connects back-gesture callbacks to a coroutine that consumes progress events. Each gesture gets
 * a channel and a job that runs CollectBackEvents in the given scope. resetCollection is the one
 * teardown path: it cancels both and clears the three mutable fields together. onBackCancelled
 * tears down and, while the callback is enabled, builds a fresh channel and job marked with
 * cancelPending. The next onBackStarted reuses that prepared pair instead of replacing it.
 * dispatchBackEvent forwards events only while a channel exists.
 */
package unnamed;

import java.util.concurrent.CancellationException;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.channels.BufferOverflow;

public final class BackGestureController extends BackCallbackBase {
   /**
    * Channel for the current gesture. It is null when no collection is set up, and it is set and
    * cleared together with collectJob.
    */
   public ResultCallback progressChannel;
   public Job collectJob;
   /**
    * True only from onBackCancelled preparing a channel until the next onBackStarted. While true,
    * that start keeps the prepared channel and job instead of tearing them down.
    */
   public boolean cancelPending;
   public final CoroutineScope scope;
   public BinaryFunction onProgress;

   public BackGestureController(CoroutineScope scope, OnBackDispatcher dispatcher) {
      super(dispatcher);
      this.scope = scope;
      this.onProgress = new SuspendBlock(2, null, 1);
   }

   @Override
   public final void resetCollection() {
      ResultCallback channel = this.progressChannel;
      if (channel != null) {
         // The channel is cancelled before the job. Both steps are skipped when the field is
         // already null.
         channel.cancel(new CancellationException("onBack cancelled"), true);
      }

      Job job = this.collectJob;
      if (job != null) {
         job.cancel(null);
      }

      // Clearing all three fields means a second call with nothing running changes nothing.
      this.progressChannel = null;
      this.collectJob = null;
      this.cancelPending = false;
   }

   @Override
   public final void onBackStarted() {
      // A channel left from an earlier start with no cancel in between is torn down. A channel
      // prepared by onBackCancelled, with cancelPending true, survives.
      if (this.progressChannel != null && !this.cancelPending) {
         this.resetCollection();
      }

      // A new channel and collector are created only when none survived the check above. This
      // happens on a first start or after a teardown.
      if (this.progressChannel == null) {
         this.cancelPending = false;
         this.progressChannel = ChannelFactory.create(-2, 4, BufferOverflow.SUSPEND);
         CollectBackEvents collect = new CollectBackEvents(this, null, 11);
         this.collectJob = BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, collect);
      }

      ResultCallback channel = this.progressChannel;
      if (channel != null) {
         // trySend does not suspend. The null element goes to whichever channel is current after
         // the steps above.
         channel.trySend(null);
      }

      // Cleared here so that a later start with no cancel in between tears down again.
      this.cancelPending = false;
   }

   @Override
   public final void dispatchBackEvent(BackProgressEvent progress) {
      EventChannel channel = this.progressChannel;
      // Events that arrive with no channel, before any start or after a reset, are dropped.
      if (channel != null) {
         channel.send(progress);
      }
   }

   @Override
   public final void onBackCancelled() {
      // The running collection always ends here. A replacement is prepared only while the callback
      // is enabled, so a disabled callback is left with no channel or job.
      this.resetCollection();
      if (super.isEnabled()) {
         this.cancelPending = true;
         this.progressChannel = ChannelFactory.create(-2, 4, BufferOverflow.SUSPEND);
         CollectBackEvents collect = new CollectBackEvents(this, null, 11);
         this.collectJob = BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, collect);
      }
   }

   public final void setSwipeEnabled(boolean enabled) {
      // On disable, teardown happens only when a collector job exists and is no longer active. A
      // job that is still active is left running.
      if (!enabled && super.isEnabled()) {
         Job job = this.collectJob;
         if (job != null && !job.isActive()) {
            this.resetCollection();
         }
      }

      ((ProgressTarget) this.primary).setEnabled(enabled);
      ((GestureTarget) this.secondary).setEnabled(enabled);
   }
}
