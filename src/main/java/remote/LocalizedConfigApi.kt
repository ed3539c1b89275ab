package remote

/**
 * The localized configuration's remote API, as LocalizedConfigInteractor takes it (nothing binds or calls it yet).
 */
interface LocalizedConfigApi
