/*
 * Receives the outcomes of TwoButtonDialog: the first button, the second button, or a back-press
 * dismissal.
 */
package com.allanex.dialog;

public interface TwoButtonCallback {
    void onFirstAction();

    void onSecondAction();

    void onDismissed();
}
