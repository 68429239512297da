/*
 * Click handler for TwoButtonDialog's second button: it reports onSecondAction to the dialog's
 * callback, then dismisses the dialog.
 */
package com.allanex.dialog;

import android.view.View;

class SecondButtonClickListener implements View.OnClickListener {
    final TwoButtonDialog dialog;

    SecondButtonClickListener(TwoButtonDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.callback.onSecondAction();
        dialog.dismiss();
    }
}
