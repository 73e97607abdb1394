/*
 * Keeps a count in preferences that is rerolled once per calendar day and otherwise restored into
 * matchPersonCount at creation. updateBottleCountTask then raises it every ten seconds on the IO
 * dispatcher, saving each step and posting it to bottleCountLiveData, so observers get nothing
 * until the first tick. saveUserAvatar hands a bitmap to the image helper off the main thread.
 */
package com.peltador.hot.ui.home.bottles

import android.content.Context
import android.graphics.Bitmap
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.preferences.ext.Prefs
import app.preferences.ext.getBottleCount2
import app.preferences.ext.getLastUpdateBottleTime2
import app.preferences.ext.setBottleCount
import app.preferences.ext.setLastUpdateBottleTime
import app.util.ImageFileHelper as AvatarSaver
import java.util.Calendar
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class BottleViewModel : ViewModel() {

    private val _bottleCountLiveData = MutableLiveData<Int>()
    var matchPersonCount = 0

    val bottleCountLiveData: LiveData<Int> = _bottleCountLiveData

    private var updateJob: Job? = null

    init {
        checkIfNeedUpdateBottleCount()
    }

    // Picks a new count when the stored update time lies before today, otherwise restores the saved one
    private fun checkIfNeedUpdateBottleCount() {
        // Fields are compared year, then month, then day: a time saved yesterday evening has a
        // smaller day and rerolls, while one saved earlier today matches all three and restores
        // the saved count.
        val aNow = Calendar.getInstance()
        val nowYear = aNow[Calendar.YEAR]
        val nowMonth = aNow[Calendar.MONTH]
        val nowDay = aNow[Calendar.DAY_OF_MONTH]

        val calendar = Calendar.getInstance()
        calendar.timeInMillis = Prefs.getLastUpdateBottleTime2()

        val year = calendar[Calendar.YEAR]

        if (nowYear > year) {
            update()
            return
        }

        val month = calendar[Calendar.MONTH]
        if (nowMonth > month) {
            update()
            return
        }

        val day = calendar[Calendar.DAY_OF_MONTH]
        if (nowDay > day) {
            update()
            return
        }

        matchPersonCount = Prefs.getBottleCount2()
    }

    private fun update() {
        // Saving the time first sends any later check today down the restore path.
        Prefs.setLastUpdateBottleTime(System.currentTimeMillis())
        // Math.random is in [0, 1), so the count is 1527 to 2786; 0.5 gives 2157.
        val count = (1527 + 1260 * Math.random()).toInt()
        matchPersonCount = count
        Prefs.setBottleCount(count)
    }

    fun saveUserAvatar(context: Context, bitmap: Bitmap) {
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                AvatarSaver.saveAvatar(context, bitmap)
            }
        }
    }

    fun updateBottleCountTask() {
        // LAZY start lets updateJob be assigned before the body runs, so its null checks see this
        // job.
        updateJob = viewModelScope.launch(start = CoroutineStart.LAZY) {
            withContext(Dispatchers.IO) {
                updateJob ?: return@withContext

                delay(10000L)
                while (updateJob != null) {
                    // Adds 15 to 24 per tick, e.g. 0.73 gives 22; postValue below is needed
                    // because this runs off the main thread.
                    matchPersonCount += (Math.random() * 10 + 15).toInt()
                    Prefs.setBottleCount(matchPersonCount)
                    _bottleCountLiveData.postValue(matchPersonCount)
                    updateJob ?: return@withContext
                    delay(10000L)
                }
            }
        }
        updateJob?.start()
    }
}
