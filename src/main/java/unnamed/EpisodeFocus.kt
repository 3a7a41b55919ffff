/*
 * The series detail's first focus (DetailScreen, series_detail/{key}), run by ResumeTargetLoader:
 * EpisodeFocus is what the loader reads of the screen (id: the episode already picked for the
 * focus; episodes: the chosen season's; busy: the series still loading; entries: its seasons),
 * and ModifierSet.selectedIndex() is the first item in view of the episode list (a lazy grid
 * state's first visible index).
 *
 * EpisodeFocusEffect is the launched effect DetailScreen keys by the status and the seasons:
 * once the season's progress is read, the list is brought to the episode watched last (the first
 * one when none was), the loader picks it and, a frame later, that episode's button (episodeFocus)
 * gets the focus; with no episode to show, the loader gives the first season button
 * (seasonFocus) the focus. The focus is placed once per screen (placed); a season chosen later
 * only brings its list to its episode watched last.
 */
package unnamed

import androidx.compose.runtime.withFrameNanos
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first

class EpisodeFocus(val id: String?, val episodes: List<EpisodeItem>, val busy: Boolean, val entries: List<*>)

fun ModifierSet.selectedIndex(): Int = scroll.firstIndex.intValue()

class EpisodeFocusEffect(
    private val model: SeriesViewModel,
    private val list: ModifierSet,
    private val placed: MutableStateValue<Any?>,
    private val targetId: MutableStateValue<String?>,
    private val seasonFocus: FocusHandle,
    private val episodeFocus: FocusHandle,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val alreadyPlaced = placed.value == true
        // The screen chooses the first season as soon as the seasons are known.
        if (model.seasons.value.isNotEmpty()) model.selectedSeason.first { it != null }
        model.progressJob?.join()
        val seasons = model.seasons.value
        val selected = model.selectedSeason.value
        val episodes = seasons.firstOrNull { it.number == selected }?.episodes ?: emptyList()
        val progress = model.progress.value
        val last = episodes.withIndex()
            .filter { progress[it.value.id] != null }
            .maxByOrNull { (progress[it.value.id] as ResumeEntity).updatedAt }
        list.scroll.scrollToItem(last?.index ?: 0, 0)
        val session = EpisodeFocus(targetId.value, episodes, model.status.value == SeriesLoading, seasons)
        ResumeTargetLoader(alreadyPlaced, session, list, { placed.value = true }, targetId, seasonFocus).invoke(scope)
        if (targetId.value != null && placed.value == true && !alreadyPlaced) {
            // The picked episode's button is chained to episodeFocus at the next composition.
            withFrameNanos { }
            withFrameNanos { }
            FocusHandle.request(episodeFocus)
        }
    }
}
