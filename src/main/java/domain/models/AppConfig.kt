/*
 * Top-level app configuration; a missing "config" key decodes to default values.
 */
package domain.models

import kotlinx.serialization.Serializable

@Serializable
data class AppConfig(
    val config: AppConfigConfig = AppConfigConfig()
) {
    companion object
}
