/*
 * Stores PDF documents that arrive as Base64 text, either directly in the shared Downloads
 * collection through MediaStore or in two steps through a temporary file. The two-step path uses
 * one fixed temp file in the app's external files directory. saveTempPdf writes that file, and
 * moveTempPdfToDownloads later copies it into the public Downloads folder, so the save must come
 * first. Every operation runs on the IO dispatcher and reports errors as a Failed result instead
 * of throwing.
 */
package com.example.general.data

import android.content.Context
import android.content.ContentValues
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import android.util.Base64
import androidx.core.content.FileProvider
import com.example.common.logger.Logger
import com.example.data.models.file.MoveFileResultDTO
import com.example.data.models.file.SaveFileResultDTO
import java.io.File
import java.io.FileOutputStream
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import unnamed.PdfFileStorage
import unnamed.newFileName

class PdfFileStorageImpl(private val context: Context) : PdfFileStorage {

    companion object {
        private const val PDF_FILE_EXTENSION = "pdf"
        /**
         * The name is fixed, so each new temp save replaces the previous one and every method
         * finds the same file.
         */
        private const val TEMP_FILE_NAME = "temp.$PDF_FILE_EXTENSION"
        private const val PDF_FILE_NAME_PREFIX = "file"
        private const val MIME_TYPE_PDF = "application/pdf"
        /**
         * Appended to the package name to form the FileProvider authority; getUriForFile throws
         * when no provider declares that authority, and the result becomes Failed.
         */
        private const val FILE_PROVIDER_NAME = "fileProvider"
    }

    override suspend fun saveTempPdf(fileBase64: String): SaveFileResultDTO =
        withContext(Dispatchers.IO) {
            try {
                // Malformed Base64 makes decode throw IllegalArgumentException, which the catch
                // below turns into Failed.
                val bytes = Base64.decode(fileBase64, Base64.DEFAULT)
                val tempFile = File(context.getExternalFilesDir(null), TEMP_FILE_NAME)

                if (tempFile.exists()) {
                    tempFile.delete()
                }

                FileOutputStream(
                    tempFile
                ).use { fos -> fos.write(bytes) }

                // This result only means the bytes are in the temp file; moveTempPdfToDownloads is
                // the step that reads that file later.
                SaveFileResultDTO.SavedTemporarilyNeedsPermission

            } catch (e: Exception) {
                Logger.log("saveTemporalFile failed: $e")
                SaveFileResultDTO.Failed(e)
            }
        }

    override suspend fun moveTempPdfToDownloads(): MoveFileResultDTO =
        withContext(Dispatchers.IO) {
            try {
                val tempFile = File(context.getExternalFilesDir(null), TEMP_FILE_NAME)
                if (!tempFile.exists()) {
                    // Returning here still runs the finally block below.
                    return@withContext MoveFileResultDTO.Failed(Exception("Temp file does not exist"))
                }

                val downloadsDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)
                if (!downloadsDir.exists()) {
                    downloadsDir.mkdirs()
                }

                val targetFile = File(downloadsDir, newFileName())
                // With overwrite off, an existing file with the same name makes copyTo throw, so
                // the result becomes Failed instead of replacing that file.
                tempFile.copyTo(targetFile, overwrite = false)
                val fileUri = FileProvider.getUriForFile(
                    context,
                    "${context.packageName}.$FILE_PROVIDER_NAME",
                    targetFile
                )
                MoveFileResultDTO.Success(fileUri.toString())
            } catch (e: Exception) {
                MoveFileResultDTO.Failed(e)
            } finally {
                // The temp copy is removed whatever the outcome
                deleteTempPdf()
            }
        }

    override suspend fun savePdfToDownloads(fileBase64: String): SaveFileResultDTO =
        withContext(Dispatchers.IO) {
            // MediaStore.Downloads exists only from Android 10 (API 29), so older devices are
            // refused before any decoding.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                return@withContext SaveFileResultDTO.Failed(Exception("Not supported"))
            }

            try {
                val bytes = Base64.decode(fileBase64, Base64.DEFAULT)
                val fileName = newFileName()

                val contentValues = ContentValues().apply {
                    put(MediaStore.Downloads.DISPLAY_NAME, fileName)
                    put(MediaStore.Downloads.MIME_TYPE, MIME_TYPE_PDF)
                    put(
                        MediaStore.Downloads.RELATIVE_PATH,
                        Environment.DIRECTORY_DOWNLOADS
                    )
                }

                val resolver = context.contentResolver
                // insert returns null when the provider cannot create the row, and that is turned
                // into an exception so the result becomes Failed.
                val uri = resolver.insert(MediaStore.Downloads.EXTERNAL_CONTENT_URI, contentValues)
                    ?: throw Exception("Failed to insert file into MediaStore")

                resolver.openOutputStream(uri)?.use {
                    it.write(bytes)
                }

                SaveFileResultDTO.SavedInDownloads(uri.toString())
            } catch (e: Exception) {
                SaveFileResultDTO.Failed(e)
            }
        }

    override suspend fun deleteTempPdf() {
        // Errors are only logged here because this also runs in the finally block of
        // moveTempPdfToDownloads, where a thrown exception would replace that method's result.
        try {
            val tempFile = File(context.getExternalFilesDir(null), TEMP_FILE_NAME)
            if (tempFile.exists()) {
                val deleted = tempFile.delete()
                if (!deleted) {
                    Logger.log("Failed to delete temp file after copy")
                }
            }
        } catch (e: Exception) {
            Logger.log("deleteTempPdf failed: $e")
        }
    }
}
