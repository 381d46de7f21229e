/*
 * Decrypts a string with a key from the native library and returns null for blank input, a blank
 * key, a blank result or any exception.
 */
package com.example.general.data

import com.example.common.logger.Logger
import unnamed.CryptoService
import unnamed.DataDecryptor

class NativeDataDecryptor : DataDecryptor {

    override fun decrypt(data: String): String? {
        if (data.isBlank()) return null
        return try {
            val key = getKeyByFlavours("altaris").takeIf { it.isNotBlank() } ?: return null
            CryptoService.decrypt(key, data).takeIf { result -> result.isNotBlank() }
        } catch (e: Exception) {
            Logger.log("Data decryption failed", e)
            null
        }
    }

    private external fun getKeyByFlavours(flavour: String): String

    /**
     * Loads native-lib-app when the class is initialized, before getKeyByFlavours can be called.
     */
    private companion object {
        init {
            System.loadLibrary("native-lib-app")
        }
    }
}
