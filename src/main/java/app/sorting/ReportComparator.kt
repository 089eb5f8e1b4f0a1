package app.sorting

import app.reports.ReportFile
import java.util.Comparator

/** InstrumentData.compareTo as a Comparator (kind 1: reports). */
class ReportComparator(private val kind: Int) : Comparator<ReportFile> {
  override fun compare(first: ReportFile, second: ReportFile): Int = first.data.compareTo(second.data)
}
