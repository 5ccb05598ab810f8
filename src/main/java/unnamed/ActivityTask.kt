package unnamed

import com.studio.webplayer.iptv.ui.vod.VodPlayerActivity

/**
 * Focus and visibility steps of the player screen, chosen by kind; run from the screen's handler or
 * posted to one of its lists.
 */
class ActivityTask(
    // 0 = foco das abas para o conteúdo, 3 = esconde os controles, 7 = foco após atualizar as faixas
    private val activity: VodPlayerActivity,
    private val kind: Int,
) : Runnable {

    override fun run() {
        val a = activity
        when (kind) {
            0 -> a.rvContent.findViewHolderForAdapterPosition(0)?.itemView?.requestFocus()
            3 -> a.hideSeekbar()
            7 -> {
                // A track list rebuilt while shown drops the focus of its rows; it goes back to
                // the selected track when the focus was in the content row or was lost.
                val adapter = a.rvContent.adapter as? OptionAdapter ?: return
                val focused = a.currentFocus
                if (focused == null || focused.parent == a.rvContent) {
                    a.rvContent.findViewHolderForAdapterPosition(adapter.selectedPosition)?.itemView?.requestFocus()
                }
            }
        }
    }
}
