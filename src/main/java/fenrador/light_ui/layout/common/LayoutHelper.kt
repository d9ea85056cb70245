package fenrador.light_ui.layout.common

import fenrador.math.axis_aligned.float32.Box2f
import fenrador.math.vector.float32.Vector2f

object LayoutHelper {
    /**
     * The area moved to start at zero.
     */
    fun calculateSize(area: Box2f): Box2f {
        return Box2f(Vector2f.ZERO, area.dimension)
    }
}
