/*
 * Implements one Function1 whose behaviour is chosen by the kind code fixed at construction, with
 * the captured value as the second operand. Each branch casts both its argument and the captured
 * value to the types it needs, so a mismatched kind and capture fails with ClassCastException.
 */
package unnamed

import android.view.View
import androidx.lifecycle.lifecycleScope
import com.studio.webplayer.iptv.model.UserProfile
import com.studio.webplayer.iptv.model.tmdb.TmdbCastMember
import com.studio.webplayer.iptv.ui.vod.VodDetailsActivity
import kotlinx.coroutines.launch

public class DispatchLambda(
    // 0 = texto de elemento em Collection ("(this Collection)" quando é a própria)
    // 1 = compara o id do perfil ({ it.id == id })
    // 2 = subSequence pelo intervalo
    // outro = abre a filmografia do ator
    private val kind: Int,
    private val captured: Any?,
) : Function1<Any?, Any?> {

    override fun invoke(p1: Any?): Any? {
        return when (kind) {
            // Identity, not equality, selects the self-reference text, so an equal but distinct
            // collection is still printed with toString.
            0 -> if (p1 === captured) "(this Collection)" else p1.toString()
            1 -> (p1 as UserProfile).id == captured as String
            2 -> {
                val range = p1 as IntRange
                val cs = captured as CharSequence
                // IntRange.last is inclusive while the subSequence end is exclusive, hence the +1;
                // for 2..4 this returns the characters at indices 2, 3 and 4.
                cs.subSequence(range.first, range.last + 1).toString()
            }
            else -> {
                val member = p1 as TmdbCastMember
                val that = captured as VodDetailsActivity
                // The section is shown and the adapter emptied before the credits load, so items
                // from an earlier actor are not displayed while the coroutine runs.
                that.filmographySection.visibility = View.VISIBLE
                that.tvFilmographyTitle.text = "Filmografia de ${member.name}"
                val adapter = that.filmographyAdapter
                adapter.items = emptyList<Any>()
                adapter.notifyDataSetChanged()
                that.lifecycleScope.launch {
                    loadCastMemberCredits(member, that)
                }
                Unit
            }
        }
    }

}
