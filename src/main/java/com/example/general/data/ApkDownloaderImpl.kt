/*
 * Downloads an APK over HTTP into the app's files directory and reports the outcome as a Flow of
 * DownloadEvent that runs on the IO dispatcher. Each downloadFile call creates a DownloadSession
 * and makes it the active one, cancelling whichever session was active before. A mutex lets only
 * one download write the shared file at a time. cancelDownload only sets a flag, which the copy
 * loop checks before each chunk; a cancelled download deletes its partial file and emits nothing
 * further.
 */
package com.example.general.data

import android.content.Context
import androidx.core.content.FileProvider
import com.example.common.logger.Logger
import java.io.File
import java.io.FileOutputStream
import java.net.HttpURLConnection
import java.net.URL
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import unnamed.ApkDownloader
import unnamed.DownloadEvent
import unnamed.DownloadException

class ApkDownloaderImpl(private val context: Context) : ApkDownloader {
    /**
     * Holds the most recently started session so that cancelDownload and any newer download can
     * reach it.
     */
    private val activeDownloadSession = AtomicReference<DownloadSession?>(null)
    private val downloadMutex = Mutex()

    class DownloadSession {
        private val cancelled = AtomicBoolean(false)

        fun cancel() {
            cancelled.set(true)
        }

        fun isCancelled(): Boolean = cancelled.get()
    }

    override fun cancelDownload() {
        activeDownloadSession.get()?.cancel()
    }

    override fun downloadFile(url: String): Flow<DownloadEvent> =
        flow {
            val session = DownloadSession()
            // A newer request supersedes an older one: the older one stops at its next loop check,
            // or skips the download entirely if it is still waiting for the mutex.
            activeDownloadSession.getAndSet(session)?.cancel()

            try {
                downloadMutex.withLock {
                    if (session.isCancelled()) return@withLock
                    performDownload(url, session)
                }
            } finally {
                // Clear the active session only while it is still this one
                while (true) {
                    val current = activeDownloadSession.get()

                    if (activeDownloadSession.compareAndSet(session, null)) {
                        break
                    }

                    if (current != session) {
                        break
                    }
                }
            }
        }.flowOn(Dispatchers.IO)

    private suspend fun FlowCollector<DownloadEvent>.performDownload(
        url: String,
        session: DownloadSession,
    ) {
        emit(DownloadEvent.Progress(0))

        val file = File(context.filesDir, NEW_APK_NAME)

        // The authority is the package name plus ".fileProvider", and the file must lie under a
        // path configured for that provider. This call sits outside the try, so a failure here is
        // not turned into an Error event.
        val fileUri =
            FileProvider.getUriForFile(
                context,
                "${context.packageName}.$FILE_PROVIDER_NAME",
                file,
            )

        // Removes any earlier APK so that a failed download cannot leave an old file behind that
        // looks valid.
        deleteFileIfExists(file)

        var connection: HttpURLConnection? = null

        try {
            val downloadUrl = URL(url)
            connection = downloadUrl.openConnection() as HttpURLConnection

            connection.connect()

            val responseCode = connection.responseCode
            // Any status outside 200..299, such as 404, emits an Error and returns before the file
            // is opened.
            if (responseCode !in HTTP_SUCCESS_STATUS_CODES) {
                emit(
                    DownloadEvent.Error(
                        DownloadException("Download failed with HTTP status $responseCode"),
                    ),
                )
                return
            }

            // The value is -1 when the server sends no length, and in that case no progress events
            // are emitted after the initial 0.
            val contentLength = connection.contentLengthLong
            val buffer = ByteArray(DEFAULT_BUFFER_SIZE)
            var totalBytesRead = 0L

            connection.inputStream.use { input ->
                FileOutputStream(file).use { output ->
                    while (true) {
                        // Throws CancellationException if the collecting coroutine was cancelled.
                        currentCoroutineContext().ensureActive()

                        if (session.isCancelled()) {
                            deleteFileIfExists(file)
                            return
                        }

                        val bytesRead = input.read(buffer)
                        if (bytesRead < 0) break

                        output.write(buffer, 0, bytesRead)
                        totalBytesRead += bytesRead

                        if (contentLength > 0L) {
                            // Multiplying before dividing keeps integer precision; for example,
                            // 2500 of 10000 bytes gives 25.
                            val progress = ((totalBytesRead * 100L) / contentLength).toInt()
                            emit(DownloadEvent.Progress(progress))
                        }
                    }
                }
            }

            emit(DownloadEvent.Success(fileUri.toString()))
        } catch (e: Exception) {
            // Rethrows if the coroutine itself was cancelled, so that cancellation is not reported
            // as an Error.
            currentCoroutineContext().ensureActive()

            if (session.isCancelled()) {
                deleteFileIfExists(file)
            } else {
                Logger.log(
                    "Download update failed with exception: $e",
                )

                emit(DownloadEvent.Error(e))
            }
        } finally {
            // Runs on every path, including the early returns.
            connection?.disconnect()
        }
    }

    private fun deleteFileIfExists(file: File) {
        if (file.exists()) {
            file.delete()
        }
    }

    companion object {
        private const val NEW_APK_NAME = "NewApkName.apk"

        private val HTTP_SUCCESS_STATUS_CODES = 200..299

        private const val FILE_PROVIDER_NAME = "fileProvider"
    }
}
