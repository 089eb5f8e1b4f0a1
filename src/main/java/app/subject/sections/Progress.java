/*
 * Stateless survey event used through its single INSTANCE. Any two Progress objects are equal, and
 * hashCode returns one fixed constant to match.
 */
package app.subject.sections;

public final class Progress extends SurveyEvent {
  public static final Progress INSTANCE = new Progress();

  @Override
  public boolean equals(Object other) {
    if (this == other) return true;
    if (!(other instanceof Progress)) return false;

    return true;
  }

  @Override
  public int hashCode() {
    return 70948982;
  }

  @Override
  public String toString() {
    return "Progress";
  }
}
