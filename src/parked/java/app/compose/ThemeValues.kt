package app.compose

data class ThemeValues(
    val colorScheme: ColorScheme,
    val typography: Typography,
    val shapes: Shapes,
    val motionScheme: MotionScheme,
) {
    override fun toString(): String {
        // This prints as "Values(...)", not under the class name ThemeValues.
        return "Values(colorScheme=$colorScheme, typography=$typography, shapes=$shapes, motionScheme=$motionScheme)"
    }
}
