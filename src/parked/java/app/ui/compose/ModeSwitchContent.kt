/*
 * Picks the content for a ModeEnum value: ordinal 0 shows LabelSection with the season-episode
 * labels and media details, ordinal 1 shows ItemListSection with only the videos and choice, and
 * any other ordinal throws ComposeErrors.branchError. Both branches pass onChoice unchanged and a
 * callback that writes its Boolean into state, so either section can set the shared flag.
 */
package app.ui.compose

import app.meta.MediaDetails
import app.meta.MetaVideo
import app.meta.ModeEnum
import app.support.ComposeErrors

class ModeSwitchContent(
    private val videoList: List<MetaVideo>,
    private val seasonEpisodeLabels: Map<Pair<Int, Int>, String>,
    private val mediaDetails: MediaDetails,
    private val choice: Int,
    private val onChoice: ChoiceHandler,
    private val state: h1.b1<Boolean>
) : Function3<ModeEnum, h1.m_2, Int, Unit> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(
        p1: ModeEnum,
        p2: h1.m_2,
        p3: Int
    ): Unit {
        var modeVar=p1
        val current=p2 as h1.k0_2
        val changed=p3
        // When bits 6 of p3 are clear, this adds 4 if current.e(mode ordinal) is true, else 2.
        val changedResult = if ((p3 and 6) == 0)
            ( if (current.e(modeVar.ordinal))  4 else 2 ) or
                    changed
else
            changed

        // With p3 = 16 and e false, changedResult is 18, so (18 and 0x13) equals 18 and T receives
        // false as its second argument.
        if (current.T( changedResult and 1, changedResult and 0x13 != 18 ))
        {
            when (modeVar.ordinal) {
                0 -> {
                    current.c0(-1615114907)
                    val cosmo = state
                    val  localCosmo = current.g(cosmo)
                    var onVisibleChange= current.Q()
                    // The setter is rebuilt and stored with current.m0 when g(state) is true or
                    // Q() returned h1.l.a; otherwise the value from Q() is reused.
                    if (localCosmo || onVisibleChange == h1.l.a) {
                        onVisibleChange = { it: Boolean -> state.value = it }
                        current.m0(onVisibleChange)
                    }
                    LabelSection(
                        videoList,
                        seasonEpisodeLabels,
                        mediaDetails,
                        choice,
                        onChoice,
                        onVisibleChange as (Boolean) -> Unit,
                        current,
                        0
                    )
                    current.q(false)
                }
                1-> {
                    // Each branch uses its own c0 key and ends with current.q(false).
                    current.c0(-1615099441)
                    val cosmo=state
                    val  localCosmo=current.g(cosmo)
                    var onVisibleChange=current.Q()
                    if (localCosmo || onVisibleChange == h1.l.a) {
                        onVisibleChange={it:Boolean-> state.value=it }
                        current.m0(onVisibleChange)
                    }

                    ItemListSection(
                        videoList,
                        choice,
                        onChoice,
                        onVisibleChange as (Boolean) -> Unit,
                        current,
                        0
                    )


                    current.q(false)
                }
                else->
                    throw ComposeErrors.branchError(current, -1615116740, false)

            }
        }
        else current.W()
    }

}
