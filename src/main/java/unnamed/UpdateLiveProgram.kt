/*
 * Shows the EPG entry airing right now in the live player's views. A list is fetched on the IO
 * dispatcher, and the first entry whose parsed start and end bracket the current time is picked.
 * Its title, description, times and percent progress fill the binding, or the fields are cleared
 * when nothing matches.
 */
package unnamed

import com.studio.webplayer.iptv.ui.live.LivePlayerActivity
import java.util.Date
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun updateLiveProgram(activity: LivePlayerActivity) {
    try {
        val response = withContext(Dispatchers.IO) {
            LoadLiveStreamsCoroutine(activity)
        }

        val now = Date()
        // Both bounds are exclusive, and entries whose times fail to parse are skipped instead of
        // aborting the search.
        val currentProgram = response.find { epg ->
            val startTime = try { activity.timestampFormat.parse(epg.start) } catch (e: Exception) { null }
            val endTime = try { activity.timestampFormat.parse(epg.end) } catch (e: Exception) { null }
            startTime != null && endTime != null && now.after(startTime) && now.before(endTime)
        }

        if (currentProgram != null) {
            activity.binding.tvProgramTitle.text = currentProgram.title
            activity.binding.tvProgramDescription.text = currentProgram.description ?: ""

            val start = try { activity.timestampFormat.parse(currentProgram.start) } catch (e: Exception) { null }
            val end = try { activity.timestampFormat.parse(currentProgram.end) } catch (e: Exception) { null }

            if (start != null && end != null) {
                activity.binding.tvProgramTimeStart.text = activity.timeFormat.format(start)
                activity.binding.tvProgramTimeEnd.text = activity.timeFormat.format(end)

                // With start 20:00, end 21:00 and now 20:15, elapsed is 900000 of 3600000 ms,
                // giving progress 25; the total > 0 check prevents division by zero.
                val total = end.time - start.time
                val elapsed = now.time - start.time
                if (total > 0) {
                    activity.binding.progressProgram.progress = ((elapsed * 100) / total).toInt()
                }
            }
        } else {
            activity.binding.tvProgramTitle.text = "Sem informação de programa"
            activity.binding.tvProgramDescription.text = ""
            activity.binding.tvProgramTimeStart.text = ""
            activity.binding.tvProgramTimeEnd.text = ""
            activity.binding.progressProgram.progress = 0
        }
    } catch (e: Exception) {
        // Reached when fetching or parsing fails; only the title is replaced, and other fields
        // keep their previous values.
        activity.binding.tvProgramTitle.text = activity.streamName
    }

}
