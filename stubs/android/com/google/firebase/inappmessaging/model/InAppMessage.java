// Stand-in for Firebase's com.google.firebase.inappmessaging.model.InAppMessage: the base of every campaign message.
package com.google.firebase.inappmessaging.model;

public abstract class InAppMessage {
}
