package app.quiz.ui

import android.widget.SeekBar
import androidx.appcompat.widget.w_2

/** Ticks once a second while the question's track plays: keeps its position and moves the seek bar. */
class ProgressUpdater(private val kind: Int, private val controller: TestQuestionAdapter, private val holder: AudioQuestionsAdapter) : Runnable {
    override fun run() {
        val player = controller.mediaPlayer ?: return
        if (!player.isPlaying) return
        val seconds = player.currentPosition / 1000
        controller.model?.progress = seconds
        ((holder.binding.listeningBinding as w_2).d as SeekBar).progress = seconds
        holder.handler.postDelayed(this, 1000)
    }
}
