package com.example.data.models.file

sealed class SaveFileResultDTO {
    /** Saved in the app's own folder; storage permission is needed to move it to Downloads. */
    data object SavedTemporarilyNeedsPermission : SaveFileResultDTO()

    data class SavedInDownloads(val uri: String) : SaveFileResultDTO()

    data class Failed(val exception: Exception) : SaveFileResultDTO()
}
