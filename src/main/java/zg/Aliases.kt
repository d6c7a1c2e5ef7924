package zg

typealias c0_2 = org.jetbrains.compose.resources.StringResource
