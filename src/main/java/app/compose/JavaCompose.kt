package app.compose

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.Icon
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Updater
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathNode
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp

/**
 * The Compose members that the app's lowered Java (the tab row, its items, the tab host) calls and
 * can't name: Java sees value-class parameters (Dp, Color) only under JVM-mangled names. Colours
 * go as their packed long, sizes as dp floats.
 */
object JavaCompose {
    @JvmStatic fun <T, V> set(composer: Composer, value: V, block: Function2<T, V, Unit>) =
        Updater<T>(composer).set(value) { block(this, it) }

    @JvmStatic fun <T> init(composer: Composer, block: Function1<T, Unit>) = Updater<T>(composer).init { block(this) }

    @JvmStatic fun padding(modifier: Modifier, horizontal: Float, vertical: Float): Modifier =
        modifier.padding(horizontal.dp, vertical.dp)

    @JvmStatic fun spacedBy(space: Float): Arrangement.HorizontalOrVertical = Arrangement.spacedBy(space.dp)

    @JvmStatic fun size(modifier: Modifier, size: Float): Modifier = modifier.size(size.dp)

    @JvmStatic fun clickable(modifier: Modifier, onClick: () -> Unit): Modifier = modifier.clickable(onClick = onClick)

    @JvmStatic fun roundedCorner(radius: Float): Shape = RoundedCornerShape(radius.dp)

    @JvmStatic fun primary(scheme: ColorScheme): Long = scheme.primary.value.toLong()
    @JvmStatic fun secondary(scheme: ColorScheme): Long = scheme.secondary.value.toLong()
    @JvmStatic fun primaryContainer(scheme: ColorScheme): Long = scheme.primaryContainer.value.toLong()
    @JvmStatic fun onPrimaryContainer(scheme: ColorScheme): Long = scheme.onPrimaryContainer.value.toLong()
    @JvmStatic fun surfaceColor(scheme: ColorScheme): Long = scheme.surface.value.toLong()
    @JvmStatic fun onSurfaceVariant(scheme: ColorScheme): Long = scheme.onSurfaceVariant.value.toLong()

    @JvmStatic fun vectorBuilder(name: String, width: Float, height: Float, viewportWidth: Float, viewportHeight: Float) =
        ImageVector.Builder(name, width.dp, height.dp, viewportWidth, viewportHeight)

    @JvmStatic fun addPath(builder: ImageVector.Builder, pathData: List<PathNode>, fill: SolidColor): ImageVector.Builder =
        builder.addPath(pathData, fill = fill)

    @JvmStatic fun solid(color: Long) = SolidColor(Color(color.toULong()))

    @JvmStatic val black: Long get() = Color.Black.value.toLong()

    @Composable @JvmStatic fun surface(modifier: Modifier?, shape: Shape, color: Long, content: @Composable () -> Unit) =
        Surface(modifier ?: Modifier, shape, Color(color.toULong()), content = content)

    @Composable @JvmStatic fun text(text: String, modifier: Modifier, color: Long, style: TextStyle) =
        Text(text, modifier, Color(color.toULong()), style = style)

    @Composable @JvmStatic fun icon(vector: ImageVector, description: String?, modifier: Modifier, tint: Long) =
        Icon(vector, description, modifier, Color(tint.toULong()))

    @Composable @JvmStatic fun icon(painter: Painter, description: String?, modifier: Modifier, tint: Long) =
        Icon(painter, description, modifier, Color(tint.toULong()))

    @Composable @JvmStatic fun box(modifier: Modifier, content: @Composable () -> Unit) = Box(modifier) { content() }
}
