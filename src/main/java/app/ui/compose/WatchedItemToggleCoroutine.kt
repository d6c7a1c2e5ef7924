package app.ui.compose

 suspend fun watchedItemToggle(
    episodeCounts: List<Int>,
    index: Int,
    interactionBlocker: g0.a0_2,
    coroutineScope: h1.b1<Boolean>
) {
    var itemVal=episodeCounts
    var vehicle=interactionBlocker
    var current=index
    // The index is looked up by value. When absent, nothing runs and the flag is untouched.
    val number2=itemVal.indexOf(current)
    if ( number2<0)
        return
    val loadingDepth=coroutineScope
    val returnedFlag: Boolean =loadingDepth.value
    if(returnedFlag)
    {
        // After the first jump, later moves are animated and the flag stays set
        vehicle.animateScrollToItem( number2)
        return
    }
    // Only the first call takes the j path. Setting the flag sends later calls through f.
    vehicle.scrollToItem(number2)

    loadingDepth.value=true
    return
}
