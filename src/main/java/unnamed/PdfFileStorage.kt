/*
 * Suspending contract for writing base64-encoded PDF content to a temporary file or straight to
 * Downloads, moving the temporary file there, and deleting it.
 */
package unnamed

import com.example.data.models.file.MoveFileResultDTO
import com.example.data.models.file.SaveFileResultDTO

interface PdfFileStorage {
    suspend fun saveTempPdf(fileBase64: String): SaveFileResultDTO

    suspend fun moveTempPdfToDownloads(): MoveFileResultDTO

    suspend fun savePdfToDownloads(fileBase64: String): SaveFileResultDTO

    suspend fun deleteTempPdf()
}
