/*
 * Mutable holder for a single label string, null until assigned.
 */
package app.sharing;

public final class ShareLabel {
    public String label;
}
