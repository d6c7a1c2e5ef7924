/*
 * Measures and places the children of a box-style layout. The box takes the largest child size,
 * but never less than the incoming minimum, and placeInBox places every child with the shared
 * alignment. Children whose BoxChildDataNode sets matchParentSize do not size the box. They are
 * measured after the others, so they can take the box size the others produced. As a data class,
 * two policies with the same alignment and flag compare equal.
 */
package ui.layout.box

import androidx.compose.ui.Alignment
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.Constraints

internal data class BoxMeasurePolicy(
    val alignment: Alignment,
    val propagateMinConstraints: Boolean,
) : MeasurePolicy {
  override fun MeasureScope.measure(
      measurables: List<Measurable>,
      constraints: Constraints,
  ): MeasureResult {
    // With no children the box takes the minimum constraints and places nothing.
    if (measurables.isEmpty()) {
      return layout(constraints.minWidth, constraints.minHeight) {}
    }

    // Unless propagateMinConstraints is set, children may be smaller than the box's minimum; e.g.
    // min 100x100 max 300x300 becomes min 0x0 max 300x300.
    val contentConstraints =
        if (propagateMinConstraints) {
          constraints
        } else {
          constraints.copy(minWidth = 0, minHeight = 0)
        }

    // A lone child is handled without the array and the second pass below.
    if (measurables.size == 1) {
      val measurable = measurables[0]
      val boxChildDataNode = measurable.parentData as? BoxChildDataNode
      val placeable: Placeable
      val boxWidth: Int
      val boxHeight: Int
      if (boxChildDataNode?.matchParentSize != true) {
        placeable = measurable.measure(contentConstraints)
        // The box never shrinks below the minimum; e.g. minWidth 100 with a child 60 wide gives a
        // box 100 wide.
        boxWidth = maxOf(constraints.minWidth, placeable.width)
        boxHeight = maxOf(constraints.minHeight, placeable.height)
      } else {
        // A lone match-parent child has no siblings to size the box, so the box uses the minimum
        // constraints and the child is fixed to exactly that size.
        boxWidth = constraints.minWidth
        boxHeight = constraints.minHeight
        placeable = measurable.measure(Constraints.fixed(constraints.minWidth, constraints.minHeight))
      }
      return layout(boxWidth, boxHeight) {
        placeInBox(placeable, measurable, layoutDirection, boxWidth, boxHeight, alignment)
      }
    }

    // Slots for match-parent children stay null until the second pass fills them.
    val placeables = arrayOfNulls<Placeable>(measurables.size)
    var boxWidth = constraints.minWidth
    var boxHeight = constraints.minHeight
    var hasMatchParent = false

    // First pass sizes the box from the other children only; e.g. children 50x80 and 120x30 with
    // min 0x0 give a 120x80 box.
    measurables.forEachIndexed { index, measurable ->
      val boxChildData = measurable.parentData as? BoxChildDataNode
      if (boxChildData == null || !boxChildData.matchParentSize) {
        val placeable = measurable.measure(contentConstraints)
        placeables[index] = placeable
        boxWidth = maxOf(boxWidth, placeable.width)
        boxHeight = maxOf(boxHeight, placeable.height)
      } else {
        hasMatchParent = true
      }
    }

    if (hasMatchParent) {
      // Match-parent children get the measured box size as minimum; an unbounded side keeps no minimum.
      val matchParentConstraints =
          Constraints(
              minWidth = if (boxWidth != Constraints.Infinity) boxWidth else 0,
              maxWidth = boxWidth,
              minHeight = if (boxHeight != Constraints.Infinity) boxHeight else 0,
              maxHeight = boxHeight,
          )

      measurables.forEachIndexed { index, measurable ->
        val boxChildData = measurable.parentData as? BoxChildDataNode
        if (boxChildData != null && boxChildData.matchParentSize) {
          placeables[index] = measurable.measure(matchParentConstraints)
        }
      }
    }

    // Every slot is filled by now, because each child is measured in exactly one of the two
    // passes, so the cast to Placeable holds.
    return layout(boxWidth, boxHeight) {
      placeables.forEachIndexed { index, placeable ->
        placeInBox(
            placeable as Placeable,
            measurables[index],
            layoutDirection,
            boxWidth,
            boxHeight,
            alignment,
        )
      }
    }
  }
}
