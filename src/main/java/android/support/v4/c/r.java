package android.support.v4.c;

import android.view.View;

/**
 * API 16, where View.setHasTransientState exists; the later levels inherit it.
 */
class r extends q {
    @Override
    public void a(View view, boolean hasTransientState) {
        view.setHasTransientState(hasTransientState);
    }
}
