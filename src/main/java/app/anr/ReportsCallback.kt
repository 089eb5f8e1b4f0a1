package app.anr

import app.reports.ReportFile
import com.facebook.GraphRequest
import com.facebook.GraphResponse

/** The GraphRequest.Callback of ANRHandler.sendANRReports (kind 0): a successful upload clears the reports. */
class ReportsCallback(private val kind: Int, private val reports: List<ReportFile>) : GraphRequest.Callback {
  override fun onCompleted(response: GraphResponse) {
    if (response.error == null && response.jsonObject?.optBoolean("success") == true) {
      reports.forEach { it.clear() }
    }
  }
}
