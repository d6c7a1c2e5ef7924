package app.splash

import androidx.compose.ui.graphics.Color

// Moved out of the parked SplashScreen.kt, which declares the splash and draws with them.
/**
 * Shared with SplashCanvasDrawer. Cream tints the bloom pass, and the other four form the gradient
 * in this order, left to right.
 */
val colorMint = Color(0xFF7BE5C8)
val colorSky = Color(0xFF7AB8FF)
val colorLavender = Color(0xFFC58CFF)
val colorPink = Color(0xFFFF8FBE)
val colorCream = Color(0xFFF1ECDF)
