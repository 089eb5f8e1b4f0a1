/*
 * Enumerates four game request actions: send, ask for, turn, invite.
 */
package app.sharing;

public enum GameRequestActionType {
    SEND,
    ASKFOR,
    TURN,
    INVITE;

    private GameRequestActionType() {
    }
}
