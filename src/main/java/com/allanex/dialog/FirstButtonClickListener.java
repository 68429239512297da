/*
 * Click handler for TwoButtonDialog's first button: it reports onFirstAction to the dialog's
 * callback, then dismisses the dialog.
 */
package com.allanex.dialog;

import android.view.View;

class FirstButtonClickListener implements View.OnClickListener {
    final TwoButtonDialog dialog;

    FirstButtonClickListener(TwoButtonDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.callback.onFirstAction();
        dialog.dismiss();
    }
}
