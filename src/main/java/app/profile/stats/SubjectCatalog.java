package app.profile.stats;

import app.enums.EnumValueList;
import app.runtime.EnumLists;

import ua.com.mivodex.subject.api.Subject;

public abstract class SubjectCatalog {

    /**
     * Built once from every Subject constant, in declaration order.
     */
    public static final EnumValueList subjects = EnumLists.of(Subject.values());

}
