/*
 * Two panel states a panel can be in: open or closed.
 */
package app.sharing;

public enum PanelState {
    Open,
    Closed
}
