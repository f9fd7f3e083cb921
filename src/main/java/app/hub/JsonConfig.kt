/*
 * Shared JSON instance that skips unmatched input keys instead of throwing.
 */
package app.hub

val json = kotlinx.serialization.json.Json {
    ignoreUnknownKeys = true
}
