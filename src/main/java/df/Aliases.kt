package df

typealias b0_2 = kotlinx.coroutines.CoroutineScope
