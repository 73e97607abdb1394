/*
 * Declares an empty ViewModel with no state or behavior of its own.
 */
package com.peltador.hot.ui.home

import androidx.lifecycle.ViewModel

class HomeViewModel : ViewModel()
