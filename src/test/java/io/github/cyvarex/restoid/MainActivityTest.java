package io.github.cyvarex.restoid;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.ViewGroup;

import androidx.lifecycle.Lifecycle;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import unnamed.ComposeHost;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    @Test
    public void startReachesResumedWithRootContent() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertEquals(Lifecycle.State.RESUMED, activity.lifecycleRegistry.currentState);
        ComposeHost host = (ComposeHost) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        assertNotNull(host.content);
        assertFalse((Boolean) activity.operationProgress.getValue());
    }

    @Test
    public void notificationExtraOpensOperationProgressOnce() {
        Intent intent = new Intent().putExtra("extra_open_operation_progress", true);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        assertTrue((Boolean) activity.operationProgress.getValue());
        assertFalse(activity.getIntent().hasExtra("extra_open_operation_progress"));
    }
}
