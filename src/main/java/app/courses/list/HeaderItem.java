/*
 * Models a section header entry identified only by a title resource id, using the HEADER ordinal
 * as its view type. Identity, equality and the hash all reduce to that one id.
 */
package app.courses.list;

import kotlin.jvm.internal.Intrinsics;

public final class HeaderItem extends ListItem {
  public final int titleResId;
  public final int viewType;

  public HeaderItem(int titleResId) {
    this.titleResId = titleResId;
    this.viewType = CourseItemType.HEADER.ordinal();
  }

  @Override
  public int getViewType() {
    return viewType;
  }

  @Override
  public boolean areItemsTheSame(Object other) {
    ListItem item = (ListItem) other;
    if (!(item instanceof HeaderItem)) {
      return false;
    }
    // Two headers are the same item exactly when their title ids match, and their contents are
    // then also equal.
    return this.titleResId == ((HeaderItem) item).titleResId;
  }

  @Override
  public boolean areContentsTheSame(Object other) {
    return Intrinsics.areEqual((ListItem) other, this);
  }

  @Override
  public boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (!(obj instanceof HeaderItem)) {
      return false;
    }
    if (this.titleResId != ((HeaderItem) obj).titleResId) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // The id itself serves as the hash, which is consistent with equals comparing only that field.
    return this.titleResId;
  }

  public String toString() {
    return android.support.v4.media.session.d_2.l(new StringBuilder("Header(titleResId="), this.titleResId, ")");
  }
}
