package app.dialog;

import app.analytics.AnalyticsHelper;

public abstract class Defaults {

    public static final int DEFAULT_FLAGS;

    static {
        DEFAULT_FLAGS = 0;
        // The instance is discarded. Only its construction runs, on the first read of
        // DEFAULT_FLAGS, because a value assigned in a static block is not inlined.
        new AnalyticsHelper(16, 0);
    }


}
