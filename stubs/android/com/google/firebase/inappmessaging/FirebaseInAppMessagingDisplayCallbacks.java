// Stand-in for Firebase's com.google.firebase.inappmessaging.FirebaseInAppMessagingDisplayCallbacks: the app reports nothing back.
package com.google.firebase.inappmessaging;

public interface FirebaseInAppMessagingDisplayCallbacks {
}
