// Stand-in for Firebase's com.google.firebase.inappmessaging.FirebaseInAppMessagingDisplay: the app's own message display.
package com.google.firebase.inappmessaging;

import com.google.firebase.inappmessaging.model.InAppMessage;

public interface FirebaseInAppMessagingDisplay {
    void displayMessage(InAppMessage inAppMessage, FirebaseInAppMessagingDisplayCallbacks callbacks);
}
