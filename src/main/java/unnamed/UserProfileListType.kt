/*
 * Gson TypeToken that keeps the List<UserProfile> element type available at runtime.
 */
package unnamed

import com.google.gson.reflect.TypeToken
import com.studio.webplayer.iptv.model.UserProfile

class UserProfileListType : TypeToken<List<UserProfile>>()
