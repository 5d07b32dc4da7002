package com.example.module_zqc_gif.ui.lce

/**
 * Load state of a screen's data: loading, the data, or the error that stopped it.
 */
sealed class AppUiState<out T>

data object AppUiLoading : AppUiState<Nothing>()

data class AppSuccess<out T>(val data: T) : AppUiState<T>()

data class AppUiError(val throwable: Throwable) : AppUiState<Nothing>()
