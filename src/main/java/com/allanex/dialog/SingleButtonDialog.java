/*
 * Modal message dialog with one OK button, whose press reaches a SingleButtonCallback through
 * SingleButtonClickListener, while back presses do nothing.
 */
package com.allanex.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.widget.Button;
import android.widget.TextView;

import com.allanex.R;

public class SingleButtonDialog extends Dialog {
    private String message;

    TextView messageView;
    /**
     * SingleButtonClickListener reads this field directly when OK is clicked.
     */
    final SingleButtonCallback callback;

    public SingleButtonDialog(Context context, String message, SingleButtonCallback callback) {
        super(context, R.style.dialog);
        this.message = message;
        this.callback = callback;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.alert_dialog);

        // Views exist only after setContentView inflates the layout, so the message text is
        // applied here rather than in the constructor.
        messageView = findViewById(R.id.alert_message);
        messageView.setText(message);

        final Button okButton = findViewById(R.id.dialog_ok);
        okButton.setOnClickListener(new SingleButtonClickListener(this));
    }

    @Override
    public void onBackPressed() {
        // prevent close dialog by back press
    }
}
