// Stand-in for Compose's Velocity (androidx.compose.ui.unit), a value class whose members Java
// cannot call by their JVM names (getX-impl, toString-impl). Java callers hold a velocity as its
// packed long (x in the high 32 bits, y in the low); these read it through the real class.
package geometry

import androidx.compose.ui.unit.Velocity

object PackedVelocity {
    @JvmStatic
    fun getX(packed: Long): Float = velocity(packed).x

    @JvmStatic
    fun getY(packed: Long): Float = velocity(packed).y

    /** The velocity as Compose writes it, e.g. "(1.0, 2.0) px/sec". */
    @JvmStatic
    fun describe(packed: Long): String = velocity(packed).toString()

    private fun velocity(packed: Long): Velocity =
        Velocity(Float.fromBits((packed ushr 32).toInt()), Float.fromBits(packed.toInt()))
}
