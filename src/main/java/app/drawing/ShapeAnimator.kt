/*
 * Runs one of three unrelated jobs, chosen by kind: 0 places child layouts, 1 draws a rounded box
 * with a partly drawn check mark, and any other value handles a pointer event that adds an item to
 * a selection. The six constructor values are untyped. Each branch casts them in its own order, so
 * the caller must supply them in that order, and a wrong type fails with ClassCastException only
 * when invoke runs. Every branch returns Unit.
 */
package app.drawing

import android.graphics.Path
import contacts.ContactUtils

class ShapeAnimator(
    val first: Any,
    val second: Any,
    val third: Any,
    val fourth: Any,
    val fifth: Any,
    val sixth: Any,
    val kind: Int
) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? {
        // kind is fixed for each instance, so an instance always runs the same branch. Only 0 and
        // 1 are matched exactly, and every other value, negatives included, takes the last branch.
        when (kind) {
            // Places every measured child inside the parent
            0 -> {
                val placementScope = value as u0.X_2
                val placeables = first as Array<u0.Y_2>
                val measurables = second as List<*>
                val measureScope: u0.q_2 = third as u0.M_2
                val width = fourth as kotlin.jvm.internal.Ref.IntRef
                val height = fifth as kotlin.jvm.internal.Ref.IntRef
                val policy = sixth as B.q_2
                var index = 0
                // index pairs the n-th placeable with the n-th measurable, so measurables must
                // hold at least as many entries as placeables or get throws
                // IndexOutOfBoundsException. The width, height and policy values are the same for
                // every child.
                for (placeable in placeables) {
                    B.n_2.b(placementScope, placeable, measurables.get(index++) as u0.J, measureScope.getLayoutDirection(), width.element, height.element, policy.a)
                }
                return Unit
            }

            // Draws a rounded box with its border and a partly drawn check path
            1 -> {
                val drawScope = value as j0.h_2
                // The stroke width is floored to a whole number, so 2.7 becomes 2.0, and the
                // insets computed from it below stay whole.
                val strokeWidth = Math.floor(drawScope.w(N.j0_2.c).toDouble()).toFloat()
                val boxColor = ((first as P.h1_2).getValue() as h0.r_2).a
                val borderColor = ((second as P.h1_2).getValue() as h0.r_2).a
                val radius = drawScope.w(N.j0_2.d)
                val halfStroke = strokeWidth / 2.0f
                val borderStroke = j0.m_2(strokeWidth, 0.0f, 0, 0, 30)
                val boxSize = g0.f_2.d(drawScope.f())
                val sameColor = h0.r_2.c(boxColor, borderColor)
                val fill = j0.k_2.a
                // When both colors are equal, one fill over the full box is enough, because a
                // border in the same color would not show.
                if (sameColor) {
                    j0.g_2.j(drawScope, boxColor, 0L, com.bumptech.glide.c_2.g(boxSize, boxSize), y4.i_2.d(radius, radius), fill, 226)
                } else {
                    // The fill is inset by a full stroke and the border path by half a stroke,
                    // because a stroke straddles its path and must stay inside the box. With
                    // boxSize 20 and stroke 2, the fill spans 2..18 and the border path runs along
                    // 1..19, so its stroke covers 0..20. The inner radius is clamped at zero when
                    // the stroke is wider than the radius.
                    val innerOffset = h5.d_2.b(strokeWidth, strokeWidth)
                    val innerSide = boxSize - 2 * strokeWidth
                    val innerSize = com.bumptech.glide.c_2.g(innerSide, innerSide)
                    val innerRadius = Math.max(0.0f, radius - strokeWidth)
                    j0.g_2.j(drawScope, boxColor, innerOffset, innerSize, y4.i_2.d(innerRadius, innerRadius), fill, 224)
                    val borderOffset = h5.d_2.b(halfStroke, halfStroke)
                    val borderSide = boxSize - strokeWidth
                    val borderSize = com.bumptech.glide.c_2.g(borderSide, borderSide)
                    val borderRadius = radius - halfStroke
                    j0.g_2.j(drawScope, borderColor, borderOffset, borderSize, y4.i_2.d(borderRadius, borderRadius), borderStroke, 224)
                }
                val checkColor = ((third as P.h1_2).getValue() as h0.r_2).a
                val checkFraction = ((fourth as P.h1_2).getValue() as Number).toFloat()
                val centerFraction = ((fifth as P.h1_2).getValue() as Number).toFloat()
                val drawingCache = sixth as N.c0_2
                val checkStroke = j0.m_2(strokeWidth, 0.0f, 2, 0, 26)
                val checkSize = g0.f_2.d(drawScope.f())
                val crossX = t5.i_2.G(0.4f, 0.5f, centerFraction)
                val crossY = t5.i_2.G(0.7f, 0.5f, centerFraction)
                val leftY = t5.i_2.G(0.5f, 0.5f, centerFraction)
                val rightY = t5.i_2.G(0.3f, 0.5f, centerFraction)
                (drawingCache.a as h0.h_2).c()
                val checkPath: h0.D_2? = drawingCache.a
                val androidPath = checkPath as h0.h_2
                // The path starts at 20% of checkSize across, passes through crossX and crossY,
                // and ends at 80% across. Every coordinate is a fraction of checkSize, and all of
                // the y values depend on centerFraction.
                androidPath.a.moveTo(0.2f * checkSize, leftY * checkSize)
                val path: Path = androidPath.a
                path.lineTo(crossX * checkSize, crossY * checkSize)
                path.lineTo(0.8f * checkSize, checkSize * rightY)
                val pathMeasure = drawingCache.b
                val measuredPath: Path?
                if (checkPath != null) {
                    if (checkPath !is h0.h_2) {
                        throw UnsupportedOperationException("Unable to obtain android.graphics.Path")
                    }
                    measuredPath = checkPath.a
                } else {
                    measuredPath = null
                }
                // Passing forceClosed as false measures only the two open segments, with no
                // closing line back to the start.
                pathMeasure.a.setPath(measuredPath, false)
                val segment: h0.D_2 = drawingCache.c
                (segment as h0.h_2).c()
                // The span from 0 to length × checkFraction goes into segment, so a fraction of
                // 0.5 on a path 30 long yields its first 15 units and draws half the check.
                pathMeasure.a(0.0f, pathMeasure.a.getLength() * checkFraction, segment)
                j0.g_2.f(drawScope, drawingCache.c, checkColor, checkStroke, 52)
                return Unit
            }

            // Selects the item under the pointer unless it is already selected
            else -> {
                // first is invoked with true before the lookup, so it runs even when no item lies
                // under the offset.
                val offset = (value as g0.c_2).a
                (first as (Boolean) -> Any?).invoke(true)
                val key = ContactUtils.itemKeyAt(second as C.K, offset)
                if (key != null) {
                    val selectedIds = third as P.h0_2
                    val haptics = fourth as n0.a_2
                    val initialKey = fifth as kotlin.jvm.internal.Ref.ObjectRef<Any?>
                    val currentKey = sixth as kotlin.jvm.internal.Ref.ObjectRef<Any?>
                    val longValue = key.toLong()
                    // A key that is already selected changes nothing, so repeated events over the
                    // same item trigger haptics only once. Otherwise both refs are set to the key
                    // before the stored set is replaced with one built from the current set and
                    // the key.
                    if (!(selectedIds.getValue() as Set<*>).contains(longValue)) {
                        (haptics as n0.b_2).a(0)
                        initialKey.element = longValue
                        currentKey.element = longValue
                        selectedIds.setValue(o4.x_2.v0(selectedIds.getValue() as Set<Any?>, longValue))
                    }
                }
                return Unit
            }
        }
    }
}
