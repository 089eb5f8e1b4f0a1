/*
 * Base list entry: a diff callback that also reports its view type.
 */
package app.courses.list;

import app.survey.ItemDiffCallback;

public abstract class ListItem implements ItemDiffCallback {
  public abstract int getViewType();
}
