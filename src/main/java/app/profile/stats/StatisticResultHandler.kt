/*
 * Writes a statistic result into the fragment's count and percent texts when a binding exists. The
 * percent is truncated, so 66.7 shows as 66%.
 */
package app.profile.stats

import ua.com.mivodex.ui.screens.profile.ProfileFragment

class StatisticResultHandler(
    private val receiver: ProfileFragment,
) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        val status = p1 as StatisticResultStatus
        receiver.binding?.run {
            allCountText.text = status.amount.toString()
            percentText.text = status.percent.toInt().toString() + "%"
        }
    }
}
