/*
 * Names the hub pages, serialized under a fixed qualified name, not this package.
 */
package app.hub

@kotlinx.serialization.Serializable
@kotlinx.serialization.SerialName("io.rownd.android.views.HubPageSelector")
enum class HubPageSelector {
	SignIn,
	SignOut,
    QrCode,
    ManageAccount,
	ConnectAuthenticator,
	Unknown;
}
