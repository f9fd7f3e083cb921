/*
 * Passkey progress states, each serialized as its lowercase name: loading, success or failed.
 */
package messages

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("io.rownd.android.models.PasskeyStatus")
enum class PasskeyStatus {
    @SerialName("loading")
    Loading,

    @SerialName("success")
    Success,

    @SerialName("failed")
    Failed
}
