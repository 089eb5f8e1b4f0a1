package app.survey;

/**
 * Lets list items decide whether another item is the same entry and whether its contents match.
 */
public interface ItemDiffCallback
{
    boolean areContentsTheSame(Object other);
    boolean areItemsTheSame(Object other);
}
