@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package e1

typealias k7_2 = androidx.compose.material3.TooltipState
