/*
 * Holds one custom style entry. Its content is an empty string when absent and null when the JSON
 * gives null.
 */
package domain.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("io.rownd.android.models.domain.HubCustomStylesConfig")
data class HubCustomStylesConfig(
    val content: String? = ""
) {
    companion object
}
