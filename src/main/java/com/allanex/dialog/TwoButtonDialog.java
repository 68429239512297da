/*
 * Confirmation dialog showing a message with two buttons. Each button, and the back key, calls one
 * TwoButtonCallback method and then dismisses the dialog.
 */
package com.allanex.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.widget.Button;
import android.widget.TextView;

import com.allanex.R;

public class TwoButtonDialog extends Dialog {
    private String message;

    TextView messageView;
    /**
     * FirstButtonClickListener and SecondButtonClickListener read this field directly on click.
     */
    final TwoButtonCallback callback;

    public TwoButtonDialog(Context context, String message, TwoButtonCallback callback) {
        super(context, R.style.dialog);
        this.message = message;
        this.callback = callback;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.confirm_dialog);

        messageView = findViewById(R.id.alert_message);
        messageView.setText(message);

        // The first button uses the dialog_ok id and the second uses dialog_cancel, both from the
        // confirm_dialog layout.
        final Button firstButton = findViewById(R.id.dialog_ok);
        firstButton.setOnClickListener(new FirstButtonClickListener(this));

        final Button secondButton = findViewById(R.id.dialog_cancel);
        secondButton.setOnClickListener(new SecondButtonClickListener(this));
    }

    @Override
    public void onBackPressed() {
        // Back press is reported as onDismissed before closing, so the callback can tell it apart
        // from either button.
        callback.onDismissed();
        dismiss();
    }
}
