package app.ui.compose

 suspend fun watchedItemToggle(
    episodeCounts: List<Int>,
    index: Int,
    listState: g0.a0_2,
    jumped: h1.b1<Boolean>
) {
    // The index is looked up by value. When absent, nothing runs and the flag is untouched.
    val position=episodeCounts.indexOf(index)
    if ( position<0)
        return
    if(jumped.value)
    {
        // After the first jump, later moves are animated and the flag stays set
        listState.animateScrollToItem( position)
        return
    }
    // Only the first call jumps. Setting the flag sends later calls through animateScrollToItem.
    listState.scrollToItem(position)

    jumped.value=true
    return
}
