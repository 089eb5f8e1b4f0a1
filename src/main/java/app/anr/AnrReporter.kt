/*
 * Collects valid report files from the reports directory, sorts them with ReportComparator and
 * sends at most five as one JSON array under "anr_reports". It returns early when CrashGuard
 * blocks this class or reporting is disabled, and it hands any throwable to CrashGuard.
 */
package app.anr

import app.clicks.FragmentViewModels
import app.clicks.ReportFileFilter
import app.reports.ReportFile
import app.safety.CrashGuard
import app.sorting.ReportComparator
import java.util.concurrent.atomic.AtomicBoolean
import org.json.JSONArray

object AnrReporter {
  val isSending = AtomicBoolean(false)

  fun uploadAnrReports() {
    if (CrashGuard.isBlocked(AnrReporter::class.java)) {
      return
    }
    try {
      if (FragmentViewModels.isReportingDisabled()) {
        return
      }

      val anrReportDir = FragmentViewModels.getReportsDir()
      // A missing directory or a failed listing yields an empty array, so an empty array is still
      // sent.
      val anrFiles = (anrReportDir?.listFiles(ReportFileFilter(3)) ?: emptyArray())
      val reports = anrFiles.map { ReportFile(it) }.filter { it.isValid() }.sortedWith(ReportComparator(1))
      // At most five reports are sent in one request.
      val limitedReports = reports.take(5)
      val reportsArray = JSONArray()
      for (report in limitedReports) {
        reportsArray.put(report)
      }
      val params = reportsArray

      // The callback gets the whole sorted list, not only the five that were sent.
      FragmentViewModels.sendReports("anr_reports", params, ReportsCallback(0, reports))
    } catch (throwable: Throwable) {
      CrashGuard.handleThrowable(AnrReporter::class.java, throwable)
    }
  }
}
