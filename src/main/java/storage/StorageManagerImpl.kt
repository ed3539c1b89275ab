package storage

import android.content.Context

/**
 * The storage as app.di2.AppModules builds it, over the application context.
 */
class StorageManagerImpl(
    private val context: Context
) : StorageManager
