package storage

/**
 * The app's storage (app.di2.AppModules binds it to StorageManagerImpl); no screen reads it yet.
 */
interface StorageManager
