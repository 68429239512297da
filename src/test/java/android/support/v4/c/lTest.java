/*
 * Expects a view to report transient state after l.a with true, and none after l.a with false. The
 * second call proves that false clears the state rather than leaving it set.
 */
package android.support.v4.c;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class lTest {

    @Test
    public void setsTransientStateOnSdk35() {
        View view = new View(RuntimeEnvironment.getApplication());
        l.a(view, true);
        assertTrue(view.hasTransientState());
        l.a(view, false);
        assertFalse(view.hasTransientState());
    }
}
