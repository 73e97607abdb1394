/*
 * Fetches module configs from the view model's repository and substitutes an empty list for null.
 */
package com.peltador.hot.ui

import com.peltador.hot.data.model.config.ModuleConfig

suspend fun SharedViewModel.fetchModuleConfigResponse() : List<ModuleConfig>
        = configRepository.fetchModuleConfig() ?: emptyList()
