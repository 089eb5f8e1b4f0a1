package app.clicks

import com.facebook.GraphRequest
import com.facebook.internal.Utility
import com.facebook.internal.instrument.InstrumentUtility
import java.io.File
import org.json.JSONArray

/** An R8 bag of library calls; here facebook-core's report helpers (Utility, InstrumentUtility). */
object FragmentViewModels {
  fun isReportingDisabled(): Boolean = Utility.isDataProcessingRestricted

  fun getReportsDir(): File? = InstrumentUtility.getInstrumentReportDir()

  fun sendReports(key: String, reports: JSONArray, callback: GraphRequest.Callback?) =
    InstrumentUtility.sendReports(key, reports, callback)
}
