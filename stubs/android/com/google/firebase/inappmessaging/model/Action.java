// Stand-in for Firebase's com.google.firebase.inappmessaging.model.Action.
package com.google.firebase.inappmessaging.model;

/**
 * No button, only the URL.
 */
public class Action {
    private final String actionUrl;

    public Action(String actionUrl) {
        this.actionUrl = actionUrl;
    }

    public String getActionUrl() {
        return actionUrl;
    }
}
