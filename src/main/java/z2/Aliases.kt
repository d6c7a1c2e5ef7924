package z2

// R8 name of the platform's software keyboard controller, as the collection screens' headers hold it.
typealias c1 = androidx.compose.ui.platform.SoftwareKeyboardController
