package app.clicks

import com.facebook.internal.instrument.InstrumentUtility
import java.io.File
import java.io.FilenameFilter

/** facebook-core's report-file name filter of InstrumentUtility.listAnrReportFiles (kind 3: ANR reports). */
class ReportFileFilter(private val kind: Int) : FilenameFilter {
  override fun accept(dir: File, name: String): Boolean =
    Regex("^${InstrumentUtility.ANR_REPORT_PREFIX}[0-9]+.json$").matches(name)
}
