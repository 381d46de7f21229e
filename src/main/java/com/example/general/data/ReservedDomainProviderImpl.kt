/*
 * Supplies a domain string that is read from remote config under a fixed key and passed through
 * the decryptor, returning an empty string when any step fails.
 */
package com.example.general.data

import com.example.common.logger.Logger
import unnamed.DataDecryptor
import unnamed.RemoteConfigDataSource
import unnamed.ReservedDomainProvider

class ReservedDomainProviderImpl(
    private val remoteConfigDataSource: RemoteConfigDataSource,
    private val dataDecryptor: DataDecryptor
) : ReservedDomainProvider {

    /**
     * The cast throws ClassCastException for any other RemoteConfigDataSource type, and the catch
     * turns that into an empty result.
     */
    override suspend fun getReservedDomain(): String =
        try {
            (remoteConfigDataSource as RemoteConfigDataSourceImpl).getString(
                "altaris_res_d"
            ).let {
                dataDecryptor.decrypt(
                    it
                )
            } ?: ""

        } catch (e: Exception) {
            Logger.log("remote config fetch error ${e.message}")
            ""
        }
}
