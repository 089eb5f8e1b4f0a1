/*
 * Common base for subject list entries, giving each a status, a subject and a view type; Lesson
 * and AskTeacher return their ItemType ordinal as the view type.
 */
package tasks;

import course.access.AccessStatus;

import app.survey.ItemDiffCallback;

import ua.com.mivodex.subject.api.Subject;

public abstract class SubjectItem implements ItemDiffCallback {
    public abstract AccessStatus getStatus();

    public abstract Subject getSubject();

    public abstract int getViewType();
}
