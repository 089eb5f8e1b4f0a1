// Stand-in for Firebase's com.google.firebase.inappmessaging.model.Text.
package com.google.firebase.inappmessaging.model;

/**
 * Keeps no hex color.
 */
public class Text {
    private final String text;

    public Text(String text) {
        this.text = text;
    }

    public String getText() {
        return text;
    }
}
