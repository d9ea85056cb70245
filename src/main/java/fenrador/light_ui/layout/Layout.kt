/*
 * Declares the arrange contract and shares ready OrientationLayout instances.
 */
package fenrador.light_ui.layout

import fenrador.light_ui.element.ElementPlacement
import fenrador.light_ui.layout.orientation_layout.OrientationLayout
import fenrador.light_ui.node.Node
import fenrador.light_ui.types.Orientation
import fenrador.math.axis_aligned.float32.Box2f
import fenrador.renderer.misc.AlignMode

/**
 * Places and sizes the children inside the placement's viewport, and returns the content area.
 */
interface Layout {
    companion object {
        val VERTICAL: Layout = OrientationLayout(Orientation.VERTICAL, AlignMode.LEFT_TOP)
        val HORIZONTAL: Layout = OrientationLayout(Orientation.HORIZONTAL, AlignMode.LEFT_TOP)
        val HORIZONTAL_CENTER: Layout = OrientationLayout(Orientation.HORIZONTAL, AlignMode.CENTER_CENTER)
        /**
         * DEFAULT is the very same object as VERTICAL, so the two place children identically.
         */
        val DEFAULT = VERTICAL
    }

    /**
     * AbstractContainer stores the returned box as the placement's contentArea, and parents then
     * measure from that area.
     */
    fun arrange(placement: ElementPlacement, children: List<Node>): Box2f
}
