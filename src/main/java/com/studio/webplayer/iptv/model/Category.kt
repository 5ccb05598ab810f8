package com.studio.webplayer.iptv.model

import com.google.gson.annotations.SerializedName

/**
 * A live, VOD or series category from player_api.php. A null categoryId stands for "all"; the
 * screens also store their own sentinels here (__favorites__, __history__, __favorites_live__,
 * __history_live__).
 */
data class Category(
    @SerializedName("category_id") val categoryId: String? = null,
    @SerializedName("category_name") val categoryName: String? = null,
    @SerializedName("parent_id") val parentId: Int? = null
)
