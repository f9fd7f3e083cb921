/*
 * Holds the top-level hub settings: auth, customizations and custom styles. A missing key gives a
 * default object or an empty list, but an explicit JSON null stays null.
 */
package domain.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("io.rownd.android.models.domain.HubConfig")
data class HubConfig(
    val auth: HubAuthConfig = HubAuthConfig(),
    val customizations: HubCustomizationsConfig? = HubCustomizationsConfig(),
    @SerialName("custom_styles")
    val customStyles: List<HubCustomStylesConfig>? = ArrayList(0)
) {
    companion object
}
