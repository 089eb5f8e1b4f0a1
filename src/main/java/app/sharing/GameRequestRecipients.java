/*
 * Lists game request recipient groups: app users, non-users, or everybody.
 */
package app.sharing;

public enum GameRequestRecipients {
    APP_USERS,
    APP_NON_USERS,
    EVERYBODY;

    private GameRequestRecipients() {
    }
}
