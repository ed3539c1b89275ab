/*
 * Keeps the technical parameter list and its version code in a preference store and downloads the
 * list again only when the server reports a version different from the stored one. The version is
 * saved only after a successful parameter fetch and after the list, so a failed fetch leaves the
 * old version in place and the next refresh retries.
 */
package com.melnenex.datamodule.repositories

import app.portlet.repository.EcommerceRepository
import app.remote.CatalogApi
import com.melnenex.domain.repositories.models.base.ResultHandler
import com.melnenex.domain.repositories.models.ecommerce.TechnicalParameterDTO
import preferences.PreferenceStore

class TechnicalParameterRepository constructor(
    private val api: EcommerceRepository,
    private val sp: PreferenceStore
): CatalogApi {
    override suspend fun refreshCatalog(): ResultHandler<List<TechnicalParameterDTO>> {
        val versionResult = api.getTechnicalParametersVersion()
        // A failed version request also falls through to the cached list, returned as a success. A
        // null versionCode never equals the stored string, so it always triggers a fetch for "0".
        if (versionResult is ResultHandler.Success && versionResult.data.versionCode != loadVersion()) {
            return api.getTechnicalParameters(versionResult.data.versionCode ?: "0").apply {
                if (this is ResultHandler.Success) {
                    saveParameters(this.data)
                    saveVersion(versionResult.data.versionCode ?: "0")
                }
            }
        }
        return ResultHandler.Success(loadParameters())
    }

    private fun loadParameters(): List<TechnicalParameterDTO> {
        // saveParameters stores an array, so it is read back with the same array class; nothing
        // stored yields an empty list.
        val response = sp.getObject(PREF_PARAMETERS, Array<TechnicalParameterDTO>::class) as Array<TechnicalParameterDTO>?
        return response?.toList() ?: emptyList()
    }

    // Falls back to the default version when nothing numeric is stored
    private fun loadVersion(): String {
        return sp.getString(PREF_PARAMETERS_VERSION).takeIf { it?.toIntOrNull() != null } ?: VERSION_DEFAULT
    }

    private fun saveParameters(parameters: List<TechnicalParameterDTO>) {
        sp.putObject(PREF_PARAMETERS, parameters.toTypedArray())
    }

    private fun saveVersion(version: String) {
        sp.putString(PREF_PARAMETERS_VERSION, version)
    }

    companion object {

        private const val PREF_PARAMETERS = "technical_parameters_object"
        private const val PREF_PARAMETERS_VERSION = "technical_parameters_version"
        private const val VERSION_DEFAULT = "-1"
    }
}
