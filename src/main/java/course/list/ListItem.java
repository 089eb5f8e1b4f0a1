package course.list;

import app.survey.ItemDiffCallback;

/**
 * Abstract class for representing a list item.
 */
public abstract class ListItem implements ItemDiffCallback {

    /**
     * Gets the view type for the list item.
     *
     * @return the view type for the list item.
     */
    public abstract int getViewType();

}
