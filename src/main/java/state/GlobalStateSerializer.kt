/*
 * Converts GlobalState to and from UTF-8 JSON bytes for an androidx DataStore; decode failures
 * surface as CorruptionException.
 */
package state

import androidx.datastore.core.CorruptionException
import androidx.datastore.core.Serializer
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.serialization.SerializationException
import kotlinx.serialization.json.Json
import java.io.InputStream
import java.io.OutputStream

object GlobalStateSerializer : Serializer<GlobalState> {
    /**
     * One default instance is built once and returned on every defaultValue read.
     */
    private val DEFAULT_STATE = GlobalState()

    /**
     * Unknown keys in stored JSON are skipped instead of failing the decode.
     */
    val json = Json { ignoreUnknownKeys = true }

    override val defaultValue: GlobalState
        get() {
            return DEFAULT_STATE
        }

    @Throws(CorruptionException::class)
    override suspend fun readFrom(input: InputStream): GlobalState {
        return try {
            // Reads the whole stream into memory first; fields missing from the JSON take their
            // constructor defaults.
            json.decodeFromString(GlobalState.serializer(), input.readBytes().decodeToString())
        } catch (e: SerializationException) {
            throw CorruptionException("Unable to read GlobalState", e)
        }
    }


    @Suppress("BlockingMethodInNonBlockingContext")
    override suspend fun writeTo(t: GlobalState, output: OutputStream) {
        // The blocking stream write runs on the IO dispatcher.
        withContext(Dispatchers.IO) {
            output.write(json.encodeToString(GlobalState.serializer(), t).encodeToByteArray())
        }
    }
}
