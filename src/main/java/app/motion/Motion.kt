package app.motion

import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.core.spring

/** The motion that the navigation graph reads as its default: Compose's default spring. */
typealias MotionSpec = FiniteAnimationSpec<Float>

val defaultMotion: MotionSpec = spring()
