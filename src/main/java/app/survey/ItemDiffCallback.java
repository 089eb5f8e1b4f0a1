/*
 * Lets an item compare itself with another during list diffing.
 */
package app.survey;

public interface ItemDiffCallback<T>
{
    boolean areContentsTheSame(T other);
    boolean areItemsTheSame(T other);
}
