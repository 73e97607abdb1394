/*
 * Forwards each successful download's URL and file path to the view model; errors are ignored.
 */
package com.peltador.hot.ui

import app.callback.UrlCallback

class SharedViewModelFetchMessageConfigCallback(val model: SharedViewModel) : UrlCallback {
    override fun onResult(url: String, filePath: String) {
        model.onDownloadWordsSuccess(url, filePath)
    }

    override fun onError(url: String) {}
}
