/*
 * Holds every Subject enum constant, in declaration order, as a shared list.
 */
package app.subjectlist;

import app.enums.EnumEntriesList;

import helpers.CoroutineUtils;

import ua.com.mivodex.subject.api.Subject;

public abstract class Subjects {
    public static final EnumEntriesList subjects = CoroutineUtils.enumEntries(Subject.values());
}
