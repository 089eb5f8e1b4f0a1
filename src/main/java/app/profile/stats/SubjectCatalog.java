/*
 * Holds every Subject enum constant as a static list built once when the class loads.
 */
package app.profile.stats;

import kotlin.enums.EnumEntries;
import app.runtime.EnumLists;

import ua.com.mivodex.subject.api.Subject;

public abstract class SubjectCatalog {

    public static final EnumEntries<Subject> subjects = EnumLists.of(Subject.values());

}
