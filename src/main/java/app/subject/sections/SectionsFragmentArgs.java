/*
 * Navigation arguments for a sections screen: a Subject and a SectionType. fromBundle rebuilds
 * them from a Bundle, checking the subject first and then the section type, and throws on the
 * first problem it finds. equals, hashCode and toString cover both fields.
 */
package app.subject.sections;

import android.os.Bundle;
import android.os.Parcelable;

import com.android.billingclient.api.d0_2;

import java.io.Serializable;

import ua.com.mivodex.subject.api.Subject;
import ua.com.mivodex.subject.api.model.sections.SectionType;

public final class SectionsFragmentArgs implements androidx.navigation.NavArgs {
  public final Subject subject;

  public final SectionType sectionType;

  public SectionsFragmentArgs(
      Subject subject,
      SectionType sectionType) {
    this.subject = subject;
    this.sectionType = sectionType;
  }

  public static final SectionsFragmentArgs fromBundle(Bundle bundle) {
    // When d0_2.s returns false, the subject counts as absent; because this check runs first, a
    // bundle lacking both arguments reports only the subject.
    if (!d0_2.s(bundle, "bundle", SectionsFragmentArgs.class, "subject")) {
      throw new IllegalArgumentException("Required argument \"subject\" is missing and does not have an android:defaultValue");
    } else {
      Subject subject;
      // Subject must be Parcelable or Serializable for bundle.get to be used; otherwise nothing is
      // read and UnsupportedOperationException is thrown.
      if (Parcelable.class.isAssignableFrom(Subject.class) || Serializable.class.isAssignableFrom(Subject.class)) {
        subject = (Subject) bundle.get("subject");
        // A key present with a null value is rejected too, so fromBundle never returns an instance
        // with a null field.
        if (subject == null) {
          throw new IllegalArgumentException("Argument \"subject\" is marked as non-null but was passed a null value.");
        }
      } else {
        throw new UnsupportedOperationException(Subject.class.getName().concat(" must implement Parcelable or Serializable or must be an Enum."));
      }

      // Unlike the subject, presence here is tested directly with containsKey.
      if (!bundle.containsKey("sectionType")) {
        throw new IllegalArgumentException("Required argument \"sectionType\" is missing and does not have an android:defaultValue");
      } else {
        SectionType sectionType;
        // Same type rule as for the subject: SectionType must be Parcelable or Serializable before
        // the value is read and cast.
        if (Parcelable.class.isAssignableFrom(SectionType.class) || Serializable.class.isAssignableFrom(SectionType.class)) {
          sectionType = (SectionType) bundle.get("sectionType");
          if (sectionType == null) {
            throw new IllegalArgumentException("Argument \"sectionType\" is marked as non-null but was passed a null value.");
          }
        } else {
          throw new UnsupportedOperationException(SectionType.class.getName().concat(" must implement Parcelable or Serializable or must be an Enum."));
        }

        return new SectionsFragmentArgs(subject, sectionType);
      }
    }
  }

  @Override
  public boolean equals(Object other) {
    if (this == other) return true;
    if (!(other instanceof SectionsFragmentArgs)) return false;

    SectionsFragmentArgs nameless = (SectionsFragmentArgs) other;

    if (subject != nameless.subject) return false;
    return sectionType == nameless.sectionType;
  }

  @Override
  public int hashCode() {
    int result = subject.hashCode();
    // Example: a subject hash of 2 and a section type hash of 5 give 31 * 2 + 5 = 67.
    result = 31 * result + sectionType.hashCode();
    return result;
  }

  @Override
  public String toString() {
    return "SectionsFragmentArgs(subject=" + subject + ", sectionType=" + sectionType + ")";
  }
}
