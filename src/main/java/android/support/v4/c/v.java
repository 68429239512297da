package android.support.v4.c;

import android.view.View;

/**
 * Sets whether a view has transient state, by the device's SDK level.
 */
interface v {
    /**
     * Implemented by m for levels below 16 and by r from API 16 on.
     */
    void a(View view, boolean hasTransientState);
}
