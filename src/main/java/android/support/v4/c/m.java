package android.support.v4.c;

import android.view.View;

/**
 * Before API 16 a view has no transient state, so the view is left as it is.
 */
class m implements v {
    /**
     * Does nothing, so both true and false leave the view untouched on these levels.
     */
    @Override
    public void a(View view, boolean hasTransientState) {
    }
}
