package com.example.data.models.file

sealed class MoveFileResultDTO {
    data class Success(val uri: String) : MoveFileResultDTO()

    data class Failed(val exception: Exception) : MoveFileResultDTO()
}
