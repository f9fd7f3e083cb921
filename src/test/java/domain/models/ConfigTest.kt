/*
 * Pins down how the shared json reads and writes the config tree.
 */
package domain.models

import app.hub.json
import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class ConfigTest {
    @Test
    fun configJsonDecodesIntoItsTreeAndEncodesSnakeCase() {
        // The JSON mixes camelCase keys such as signInMethods and clientId with snake_case
        // custom_styles, and adds an unknown key. The shared json must therefore accept both
        // spellings and ignore unknown fields.
        val config = json.decodeFromString(AppConfig.serializer(), """
            {"config": {"subdomain": "shop", "unknown": 1, "hub": {"customizations": null,
              "custom_styles": [{"content": "body {}"}, {"content": null}],
              "auth": {"signInMethods": {"google": {"enabled": true, "clientId": "id", "oneTap": {}},
                "anonymous": {"enabled": true}}}}}}
        """)
        val google = GoogleSignInMethod(enabled = true, clientId = "id")
        // customizations is null because the JSON says null, and a style whose content is null
        // still stays in the list.
        val hub = HubConfig(
            auth = HubAuthConfig(SignInMethods(google, AnonymousSignInMethod(enabled = true))),
            customizations = null,
            customStyles = listOf(HubCustomStylesConfig("body {}"), HubCustomStylesConfig(null))
        )
        assertEquals(AppConfig(AppConfigConfig(hub = hub, subdomain = "shop")), config)
        // The same GoogleSignInMethod also decodes from the snake_case keys client_id and one_tap.
        assertEquals(google, json.decodeFromString(GoogleSignInMethod.serializer(),
            """{"enabled": true, "client_id": "id", "one_tap": {}}"""))
        assertEquals(AppConfig(), json.decodeFromString(AppConfig.serializer(), "{}"))

        val encoded = Json(json) { encodeDefaults = true }.encodeToString(AppConfig.serializer(), config)
        listOf("sign_in_methods", "client_id", "one_tap", "custom_styles").forEach {
            assertTrue(encoded, encoded.contains("\"$it\""))
        }
    }
}
