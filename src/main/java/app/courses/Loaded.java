/*
 * Course detail state holding the lists of modules and lessons, compared and hashed by both lists.
 */
package app.courses;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class Loaded extends CourseDetailState {
    public final List lessons;
    public final List modules;

    public Loaded(List list, List list2) {
        super();
        // Both lists are checked here, so a null list fails construction with the parameter's
        // name.
        Intrinsics.checkNotNullParameter(list, "modules");
        Intrinsics.checkNotNullParameter(list2, "lessons");
        this.modules = list;
        this.lessons = list2;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Loaded)) {
            return false;
        }
        Loaded loaded = (Loaded) obj;
        if (!Intrinsics.areEqual(this.modules, loaded.modules)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.lessons, loaded.lessons)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // modules is weighted by 31: hashes of 1 for modules and 2 for lessons give 33.
        return this.lessons.hashCode() + (this.modules.hashCode() * 31);
    }

    public String toString() {
        return "Loaded(modules=" + this.modules + ", lessons=" + this.lessons + ')';
    }
}
