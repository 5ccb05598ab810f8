package com.studio.webplayer.iptv.ui.vod

/**
 * One entry of the season row on the series screen, e.g. "Temporada 2". poster is the season's
 * cover, falling back to the series cover.
 */
data class Season(
    val seasonNumber: Int,
    val name: String,
    val poster: String,
    val episodeCount: Int
)
