package com.studio.webplayer.iptv.model

import java.util.UUID

/**
 * A stored login, kept as a JSON list by the profile store (ApiConfig kind 0). authResponseJson is
 * the last player_api.php login answer; avatarIndex picks one of ApiConfig.AVATAR_RES_IDS.
 */
data class UserProfile(
    val id: String = UUID.randomUUID().toString(),
    val name: String? = null,
    val username: String? = null,
    val password: String? = null,
    val serverUrl: String? = null,
    val resellerCode: String? = null,
    val authResponseJson: String = "",
    val avatarIndex: Int = 0
)
