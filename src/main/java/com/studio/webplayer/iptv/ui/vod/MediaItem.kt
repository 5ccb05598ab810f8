package com.studio.webplayer.iptv.ui.vod

import com.studio.webplayer.iptv.model.tmdb.TmdbCastMember

/**
 * A name from the server's cast or director text, as a card of the cast row. The cast row shows
 * TmdbCastMembers; such a name has no TMDB id or photo, and type ("actor" or "director") gives the
 * line under the name: nothing for an actor, "Diretor" for a director.
 */
fun MediaItem(name: String, type: String): TmdbCastMember =
    TmdbCastMember(name = name, character = if (type == "director") "Diretor" else null)
