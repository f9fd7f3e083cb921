/*
 * The overridden equals and hashCode make any two instances interchangeable when their containing
 * objects are compared.
 */
package domain.models

import kotlinx.serialization.Serializable

/**
 * Holds no fields yet, so every instance is equal and it encodes as an empty object.
 */
@Serializable
class Customizations {
    override fun equals(other: Any?): Boolean = other is Customizations

    override fun hashCode(): Int = 0

    companion object
}
