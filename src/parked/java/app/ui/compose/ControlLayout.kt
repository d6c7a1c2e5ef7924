/*
 * Builds one entry of a video list for the composer: invoke takes a row scope, an index into
 * videoList, the composer and change bits, and either calls composer.W or reads the video at that
 * index, finds its progress entry and episode value, decides whether it is watched, binds both
 * card callbacks to it and passes everything to ItemContentSection.
 */
package app.ui.compose

import app.keys.ProgressKeys
import app.meta.MetaVideo
import app.watched.MediaKey
import app.watchprogress.WatchProgressEntry

 class ControlLayout(
    private val videoList: List<MetaVideo>,
    private val stateKey: String,
    private val metaId: String,
    private val customStates: Map<String, WatchProgressEntry>,
    private val completedItems: Set<String>,
    private val labelState: String,
    private val visibleState: Boolean,
    private val controlUiStyle: ControlUiStyle,
    private val oncardL: (MetaVideo) -> Unit,
    private val oncardI: (MetaVideo) -> Unit,
    private val episodeCounts: Map<Pair<Int, Int>, Double>
) : Function4<g0.b_2, Int, h1.m_2, Int, Unit> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(
        p1: g0.b_2,
        p2: Int,
        p3: h1.m_2,
        p4: Int
    ): Unit{
    var row=p1
    var v=p2
    var composer=p3 as h1.k0_2
    // If bits 6 of p4 are clear, this adds 4 when composer.g(row) is true, else 2; bits 0x30 are
    // then filled the same way for the index with 32 or 16.
    val changedResult = if ((p4 and 6) == 0) p4 or (if (composer.g(row)) 4 else 2) else p4

    val localChanged: Int = if ((p4 and 0x30) == 0)
        changedResult or (if(composer.e(v)) 32 else 16)
    else
        changedResult

    // With p4 = 0x80 and both checks false, localChanged is 0x80 + 2 + 16 = 146, so T receives
    // false as its second argument.
    if (composer.T(localChanged and 1,  (localChanged and 0x93) != 146))
    {
        val counts = videoList.get(v)
        composer.c0(-607488798)

        val seasonCall = counts.season
        val episodeCall = counts.episode
        var Uris=counts.id
        val key=ProgressKeys.progressKey(seasonCall,episodeCall,stateKey,Uris)
        val key2=customStates.get(key)
        var tv: Double?=null

        // tv is looked up only when season and episode are both non-null; otherwise it stays null.
        if (seasonCall != null)
        {
            if (episodeCall != null) {
                val range = Pair<Int, Int>( seasonCall,episodeCall)
                tv= episodeCounts.get(range)
            }
        }
        val dado=0
        // A completed progress entry counts as watched; otherwise the watched keys decide
        var flag=( key2!=null && key2.isCompleted())
        if (!flag)
            flag = completedItems.contains(MediaKey.watchedKey(seasonCall,episodeCall,labelState, stateKey ))
        val cosmo=oncardL
        val cosmo2= composer.g(cosmo)
        val cosmo3=composer.i(counts)
        var onVisibleChange= composer.Q();
        // The callback is rebuilt and stored with composer.m0 when g(oncardL) or i(counts) is true
        // or Q() returned h1.l.a; otherwise the value from Q() is reused, and the second callback
        // below follows the same rule.
        if (cosmo2||cosmo3 ||onVisibleChange ==  h1.l.a)
        {
            onVisibleChange={ oncardL.invoke(counts)  }
            composer.m0(onVisibleChange )
        }
        var cosmo4=oncardI

        var cosmo6=composer.g(cosmo4)
        var cosmo7=composer.i(counts)
        var onVisibleChangeResult2=composer.Q()
        if (cosmo6||cosmo7||onVisibleChangeResult2 == h1.l.a)
        {
            onVisibleChangeResult2={ cosmo4.invoke(counts ) }
            composer.m0(onVisibleChangeResult2 )
        }

        ItemContentSection(counts,
            metaId, key2, tv,
            flag, visibleState,
            controlUiStyle,  onVisibleChange as () -> Unit,
            onVisibleChangeResult2 as () -> Unit, composer,
            dado )
        composer.q(false)
    }

    else
        composer.W()
    }
}
