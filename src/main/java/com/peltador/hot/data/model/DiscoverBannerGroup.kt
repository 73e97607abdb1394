/*
 * Serializable wrapper that holds a list of discover banner entries.
 */
package com.peltador.hot.data.model

import java.io.Serializable

class DiscoverBannerGroup(val bannerList: List<DiscoverBannerModel>) : Serializable
