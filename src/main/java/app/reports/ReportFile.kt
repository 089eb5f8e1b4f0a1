package app.reports

import com.facebook.internal.instrument.InstrumentData
import java.io.File

/** facebook-core's InstrumentData, loaded from a report file. */
class ReportFile(file: File) {
  val data: InstrumentData = InstrumentData.Builder.load(file)

  fun isValid(): Boolean = data.isValid

  fun clear() = data.clear()

  override fun toString(): String = data.toString()
}
