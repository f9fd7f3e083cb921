/*
 * A single-constant enum; JSON carries the serial name given on Touch, not the Kotlin name.
 */
package messages

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class BiometricType {
    @SerialName("touch")
    Touch
}
