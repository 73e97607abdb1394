/*
 * Suspends while the provider's lucky repository fetches the lucky list, which may be null.
 */
package com.peltador.hot.ui

import app.repository.provider.RepositoryProvider
import com.peltador.hot.data.model.lucky.LuckyEntity

suspend fun fetchLuckyListFromRepository(): List<LuckyEntity>? =
    RepositoryProvider.instance.luckyRepository.fetchLuckyList()
