/*
 * An abstract base with one duty: each subclass produces its own JSON string through toJson.
 */
package models

/**
 * A model that turns itself into JSON.
 */
abstract class BaseModel {
    abstract fun toJson(): String
}
