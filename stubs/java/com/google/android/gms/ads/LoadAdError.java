/* Stand-in for Google Mobile Ads (not served): only the members the app calls. It never has an ad. */
package com.google.android.gms.ads;

import android.os.Handler;
import android.os.Looper;

public class LoadAdError extends AdError {
    public static final int ERROR_CODE_NO_FILL = 3;

    public LoadAdError(int code, String message) {
        super(code, message);
    }

    /** Every load of the stand-in ends here: "no fill", reported later on the main thread. */
    public static void postNoFill(Reporter reporter) {
        new Handler(Looper.getMainLooper()).post(() -> reporter.report(new LoadAdError(ERROR_CODE_NO_FILL, "No fill.")));
    }

    public interface Reporter {
        void report(LoadAdError error);
    }
}
