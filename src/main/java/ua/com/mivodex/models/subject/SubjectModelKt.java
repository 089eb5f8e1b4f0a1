package ua.com.mivodex.models.subject;

import com.android.billingclient.api.e0_2;

import java.util.List;

import ua.com.mivodex.subject.api.AdditionalCategory;

public final class SubjectModelKt {
    /**
     * Exam-simulation modes: ZNO and MULTI_TEST. Both lists are built once when the class loads.
     */
    private static final List<AdditionalCategory> EXAM_SIMULATION_MODES  = e0_2.R(new AdditionalCategory[]{
            AdditionalCategory.ZNO,
            AdditionalCategory.MULTI_TEST
    });
    private static final List<AdditionalCategory> THEORY_AND_PRACTICE = e0_2.R(new AdditionalCategory[]{
            AdditionalCategory.THEORY,
            AdditionalCategory.THEORY_GRAMMAR,
            AdditionalCategory.THEORY_VOCABULARY,
            AdditionalCategory.THEORY_CONSPECTUS
    });

    /**
     * Each call returns the same shared list instance rather than a new one, so callers should
     * treat the result as read-only.
     */
    public static final List<AdditionalCategory> getEXAM_SIMULATION_MODES() {
        return EXAM_SIMULATION_MODES;
    }

    public static final List<AdditionalCategory> getTHEORY_AND_PRACTICE() {
        return THEORY_AND_PRACTICE;
    }
}
