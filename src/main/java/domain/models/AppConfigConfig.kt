/*
 * Serializable app settings grouping hub and customization options with an optional subdomain;
 * every field has a default, so partial input decodes.
 */
package domain.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("io.rownd.android.models.domain.AppConfigConfig")
data class AppConfigConfig(
    val hub: HubConfig = HubConfig(),
    val customizations: Customizations = Customizations(),
    val subdomain: String? = null
) {
    companion object
}
