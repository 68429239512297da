/*
 * Click handler for SingleButtonDialog's OK button: it calls the dialog's callback onConfirm
 * first, then dismisses the dialog.
 */
package com.allanex.dialog;

import android.view.View;

class SingleButtonClickListener implements View.OnClickListener {
    final SingleButtonDialog dialog;

    SingleButtonClickListener(SingleButtonDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.callback.onConfirm();
        dialog.dismiss();
    }
}
