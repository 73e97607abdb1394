/*
 * Returns true only for a lucky list that is non-null and non-empty.
 */
package com.peltador.hot.ui

import com.peltador.hot.data.model.lucky.LuckyEntity

object SharedViewModelFetchLuckyList2 : (List<LuckyEntity>?) -> Boolean {
    override fun invoke(res: List<LuckyEntity>?): Boolean {
        return !res.isNullOrEmpty()
    }
}
