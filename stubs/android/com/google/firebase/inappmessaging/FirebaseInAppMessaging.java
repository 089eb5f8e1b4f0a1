// Stand-in for Firebase's com.google.firebase.inappmessaging.FirebaseInAppMessaging: no campaigns arrive from a server; a test hands a message over, shown by the display component unless suppressed.
package com.google.firebase.inappmessaging;

import com.google.firebase.inappmessaging.model.InAppMessage;

public class FirebaseInAppMessaging {
    private static final FirebaseInAppMessaging INSTANCE = new FirebaseInAppMessaging();
    private volatile boolean messagesSuppressed;
    private volatile FirebaseInAppMessagingDisplay display;

    private FirebaseInAppMessaging() {
    }

    public static FirebaseInAppMessaging getInstance() {
        return INSTANCE;
    }

    public void setMessagesSuppressed(Boolean suppressed) {
        messagesSuppressed = suppressed;
    }

    public boolean areMessagesSuppressed() {
        return messagesSuppressed;
    }

    public void setMessageDisplayComponent(FirebaseInAppMessagingDisplay display) {
        this.display = display;
    }

    // Test-only: a campaign's message arrives, as a triggered campaign would.
    public void deliverForTest(InAppMessage message) {
        FirebaseInAppMessagingDisplay display = this.display;
        if (!messagesSuppressed && display != null) display.displayMessage(message, new FirebaseInAppMessagingDisplayCallbacks() {});
    }
}
