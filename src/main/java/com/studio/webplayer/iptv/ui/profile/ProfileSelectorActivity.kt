/*
 * Shows a row of profile tiles built in code, one per stored profile and then a final "new user"
 * tile, plus an edit dialog with a grid of avatars. refreshProfiles rebuilds the whole row from
 * profileManager.getProfiles() each time it runs, marking tiles whose saved auth response is
 * inactive or past its expiry. createProfileView builds each tile, wires its click, long-click and
 * edit suppliers, and keeps the tile's progress bar and overlay in view tags for later use. Back
 * navigation closes the screen only when it was opened from home or when the saved active profile
 * id still matches a stored profile.
 */
package com.studio.webplayer.iptv.ui.profile

import android.app.AlertDialog
import android.content.pm.PackageManager
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.studio.webplayer.R
import com.studio.webplayer.iptv.model.UserProfile
import com.studio.webplayer.iptv.ui.BaseActivity
import java.util.Date
import kotlin.math.max
import org.json.JSONObject
import unnamed.ActionListener
import unnamed.ApiConfig
import unnamed.AppConfigSupplier
import unnamed.AvatarAdapter
import unnamed.CallbackSupplier
import unnamed.DeleteProfileClickListener
import unnamed.FocusListener
import unnamed.LayoutRef
import unnamed.LazySupplier
import unnamed.MainThreadRunnable
import unnamed.ProfileActionSupplier
import unnamed.ProfileSupplier
import unnamed.RoundOutlineProvider
import unnamed.Strings
import unnamed.SupplierClickListener
import unnamed.SupplierLongClickListener

class ProfileSelectorActivity : BaseActivity() {

    lateinit var profileManager: ApiConfig
    lateinit var sessionManager: ApiConfig
    lateinit var profilesContainer: LinearLayout
    val gson = Gson()

    /**
     * Read from the "from_home" extra; it decides whether the back button is shown and how
     * onBackPressed behaves.
     */
    var fromHome = false
    var loadingIndicator: ProgressBar? = null
    var loadingOverlay: View? = null
    var isConnecting = false

    fun showEditProfileDialog(profile: UserProfile) {
        val dialogView = layoutInflater.inflate(R.layout.dialog_edit_profile, null)
        val dialog = AlertDialog.Builder(this, android.R.style.Theme_DeviceDefault_Dialog_Alert)
            .setView(dialogView)
            .create()

        // Swaps the dialog window's default background for a transparent one, so only the inflated
        // layout draws a background.
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        val density = resources.displayMetrics.density
        val radiusPx = (8 * density).toInt()

        val avatarPreview = dialogView.findViewById<ImageView>(R.id.iv_current_avatar)
        val avatarsRes = ApiConfig.AVATAR_RES_IDS
        // Any avatarIndex outside 0 to 6 falls back to the first resource, e.g. 9 shows
        // avatarsRes[0].
        val previewRes = if (profile.avatarIndex in 0 until 7)
            avatarsRes[profile.avatarIndex] else avatarsRes[0]
        avatarPreview.setImageResource(previewRes)
        avatarPreview.clipToOutline = true
        avatarPreview.outlineProvider = RoundOutlineProvider(radiusPx, 1)

        dialogView.findViewById<TextView>(R.id.tv_profile_name).text = profile.name ?: "Perfil"

        val avatarSizePx = (70 * density).toInt()
        val marginPx = radiusPx * 2
        val screenWidth = resources.displayMetrics.widthPixels.toDouble()
        // Fits as many avatar cells as possible into 60% of the screen width, with at least 4. At
        // density 2 and width 1920: avatars are 140 px and margins 32 px, and (1152 - 96) / 172 =
        // 6 columns; at width 720, (432 - 96) / 172 = 1, so the minimum of 4 applies.
        val spanCount = max(4, ((0.6 * screenWidth).toInt() - density.toInt() * 48) / (marginPx + avatarSizePx))

        val rvAvatars = dialogView.findViewById<RecyclerView>(R.id.rv_avatars)
        rvAvatars.layoutManager = GridLayoutManager(this, spanCount)
        rvAvatars.adapter = AvatarAdapter(this, radiusPx, avatarSizePx, radiusPx, density, avatarsRes, profile, avatarPreview)

        dialogView.findViewById<TextView>(R.id.btn_delete_profile).setOnClickListener(DeleteProfileClickListener(this, profile, dialog, 2))
        dialogView.findViewById<TextView>(R.id.btn_cancel).setOnClickListener(ActionListener(7, dialog))

        // The window size is set after show(), because the dialog's window gets its layout when it
        // is shown.
        dialog.show()

        // Sizes the dialog from the screen: 80% of the height by 65% of the width, e.g. 1080 x
        // 1920 gives 864 x 1248.
        val heightPx = (resources.displayMetrics.heightPixels * 0.8).toInt()
        val widthPx = (screenWidth * 0.65).toInt()
        dialog.window?.setLayout(widthPx, heightPx)
    }

    /**
     * Returns true when user_info.status is anything other than "Active", or when exp_date parses
     * to a past time. Returns false for an empty response, a missing user_info, an unparseable
     * date or any JSON error.
     */
    fun isProfileExpired(profile: UserProfile): Boolean {
        if (profile.authResponseJson.isEmpty()) return false

        return try {
            val json = JSONObject(profile.authResponseJson)
            val userInfo = json.optJSONObject("user_info") ?: return false

            val status = userInfo.optString("status", "")
            if (status != "Active") return true

            // exp_date holds seconds since the epoch
            val expDate = userInfo.optString("exp_date", "")
            val timestamp = Strings.parseExpiryDate(expDate)
            if (timestamp != null) {
                // Converts seconds to milliseconds so the value can be compared with Date().time.
                val expiryMillis = timestamp * 1000
                expiryMillis < Date().time
            } else {
                false
            }
        } catch (e: Exception) {
            false
        }
    }

    /**
     * There is no super call, so when the screen was not opened from home and no valid active
     * profile exists, pressing back does nothing and the user has to choose a profile.
     */
    override fun onBackPressed() {
        if (fromHome) {
            finish()
        } else {
            // A saved id that matches no stored profile, e.g. one for a deleted profile, blocks
            // leaving this screen just like a missing id.
            val activeProfileId = profileManager.prefs.getString("active_profile_id", null)
            var canGoBack = false
            if (activeProfileId != null) {
                for (profile in profileManager.getProfiles()) {
                    if (profile.id == activeProfileId) {
                        canGoBack = true
                        break
                    }
                }
            }
            if (canGoBack) {
                finish()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_profile_selector)

        profileManager = ApiConfig(this, 0)
        sessionManager = ApiConfig(this, 1)
        fromHome = intent.getBooleanExtra("from_home", false)

        profilesContainer = findViewById(R.id.profiles_container)

        val isTV = packageManager.hasSystemFeature(PackageManager.FEATURE_LEANBACK)
        val btnBack = findViewById<ImageView>(R.id.btn_back)

        // The back button appears only on non-leanback devices reached from home; otherwise it
        // keeps its layout visibility.
        if (!isTV && fromHome) {
            btnBack.visibility = View.VISIBLE
            btnBack.setOnClickListener(ActionListener(6, this))
        }

        // onResume follows onCreate, so on first launch the row is built twice; refreshProfiles
        // clears the row first, so no tiles are duplicated.
        refreshProfiles()
    }

    override fun onResume() {
        super.onResume()
        refreshProfiles()
    }

    /**
     * isAddButton suppresses both the expired badge and the edit icon, and a null onEdit also
     * leaves out the edit icon. The returned container is the focus and click target for the whole
     * tile.
     */
    fun createProfileView(
        avatarResId: Int,
        name: String,
        isAddButton: Boolean,
        isExpired: Boolean,
        onClick: LazySupplier,
        onLongClick: LazySupplier,
        onEdit: LazySupplier?
    ): LinearLayout {
        val density = resources.displayMetrics.density

        val container = LinearLayout(this).apply {
            orientation = LinearLayout.VERTICAL
            gravity = Gravity.CENTER_HORIZONTAL
            // The tile has a fixed width of 120 dp, e.g. 240 px with 24 px side margins at density
            // 2, so every tile is the same width whatever the name length.
            layoutParams = LinearLayout.LayoutParams(
                (120 * density).toInt(),
                LinearLayout.LayoutParams.WRAP_CONTENT
            ).apply {
                val margin = (12 * density).toInt()
                setMargins(margin, 0, margin, 0)
            }
            isFocusable = true
            isFocusableInTouchMode = true
            isClickable = true
            background = resources.getDrawable(R.drawable.bg_profile_focus, null)
            val padding = (8 * density).toInt()
            setPadding(padding, padding, padding, padding)
            setOnClickListener(SupplierClickListener(onClick, 0))
            setOnLongClickListener(SupplierLongClickListener(onLongClick))
            onFocusChangeListener = FocusListener(2)
        }

        val avatarSizePx = (90 * density).toInt()
        val frame = FrameLayout(this).apply {
            layoutParams = LinearLayout.LayoutParams(avatarSizePx, avatarSizePx)
            // Turning off clipping lets the edit icon's negative margins draw past the frame's
            // edges.
            clipChildren = false
            clipToPadding = false
        }

        val radiusPx = (8 * density).toInt()
        // One provider is shared so the avatar and its overlay get the same rounded corners.
        val roundOutline = RoundOutlineProvider(radiusPx, 0)

        val avatar = ImageView(this).apply {
            layoutParams = FrameLayout.LayoutParams(avatarSizePx, avatarSizePx)
            scaleType = ImageView.ScaleType.CENTER_CROP
            clipToOutline = true
            outlineProvider = roundOutline
            setImageResource(avatarResId)
        }
        frame.addView(avatar)

        // The overlay and the progress bar start GONE and are stacked above the avatar in the
        // order they are added; the click handlers reach them through the tags below.
        val overlay = View(this).apply {
            layoutParams = FrameLayout.LayoutParams(avatarSizePx, avatarSizePx)
            setBackgroundColor(-1442840576)
            visibility = View.GONE
            clipToOutline = true
            outlineProvider = roundOutline
        }
        frame.addView(overlay)

        val progressSizePx = (36 * density).toInt()
        val progress = ProgressBar(this, null, android.R.attr.progressBarStyleSmall).apply {
            layoutParams = FrameLayout.LayoutParams(progressSizePx, progressSizePx, Gravity.CENTER)
            visibility = View.GONE
            indeterminateTintList = ColorStateList.valueOf(Color.WHITE)
        }
        frame.addView(progress)
        // Kept on the tile so the click handlers can show its loading state
        container.setTag(R.id.tag_profile_progress, progress)
        container.setTag(R.id.tag_profile_overlay, overlay)

        // The badge appears only on real profiles flagged as expired, pinned to the avatar's
        // top-start corner.
        if (!isAddButton && isExpired) {
            val badge = TextView(this).apply {
                text = "EXPIRADO"
                setTextColor(Color.WHITE)
                textSize = 8f
                setTypeface(typeface, Typeface.BOLD)
                val paddingBadgeHorizontal = (6 * density).toInt()
                val paddingBadgeVertical = (3 * density).toInt()
                setPadding(paddingBadgeHorizontal, paddingBadgeVertical, paddingBadgeHorizontal, paddingBadgeVertical)
                setBackgroundColor(-855703552)
                val paramsFrame = FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.WRAP_CONTENT,
                    FrameLayout.LayoutParams.WRAP_CONTENT,
                    Gravity.TOP or Gravity.START
                )
                layoutParams = paramsFrame
            }
            frame.addView(badge)
        }

        if (!isAddButton && onEdit != null) {
            val iconSizePx = (22 * density).toInt()
            val editIcon = ImageView(this).apply {
                val paramsFrame = FrameLayout.LayoutParams(iconSizePx, iconSizePx, Gravity.BOTTOM or Gravity.END).apply {
                    // A negative margin pushes the icon slightly past the bottom-end corner, e.g.
                    // -6 px at density 2.
                    val iconMargin = (-3 * density).toInt()
                    setMargins(0, 0, iconMargin, iconMargin)
                }
                layoutParams = paramsFrame
                setImageResource(R.drawable.ic_edit_pencil)
                scaleType = ImageView.ScaleType.CENTER_INSIDE
                val iconPadding = (4 * density).toInt()
                setPadding(iconPadding, iconPadding, iconPadding, iconPadding)
                val bgDrawable = GradientDrawable().apply {
                    shape = GradientDrawable.OVAL
                    setColor(-13421773)
                    setStroke((1 * density).toInt(), -10066330)
                }
                background = bgDrawable
                isClickable = true
                // Not focusable, so key focus stays on the tile container while a tap on the icon
                // still runs onEdit.
                isFocusable = false
                setOnClickListener(SupplierClickListener(onEdit, 1))
            }
            frame.addView(editIcon)
        }

        container.addView(frame)

        val textParams = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.WRAP_CONTENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        ).apply {
            topMargin = (8 * density).toInt()
        }

        val tvName = TextView(this).apply {
            layoutParams = textParams
            text = name
            setTextColor(Color.LTGRAY)
            textSize = 13f
            gravity = Gravity.CENTER
            // Names are held to one line and long ones end in an ellipsis, so the fixed-width
            // tiles stay aligned.
            maxLines = 1
            ellipsize = TextUtils.TruncateAt.END
        }
        container.addView(tvName)

        return container
    }

    fun refreshProfiles() {
        // Clearing first makes repeated calls, such as those from onResume, rebuild the row
        // instead of adding to it.
        profilesContainer.removeAllViews()

        for (profile in profileManager.getProfiles()) {
            // Falls back from name to username to "Perfil".
            val name = profile.name ?: profile.username ?: "Perfil"
            val isExpired = isProfileExpired(profile)
            // The reference is created before the tile exists and filled in after
            // createProfileView returns, so the click supplier can reach its own tile.
            val containerRef = LayoutRef()

            val avatarsRes = ApiConfig.AVATAR_RES_IDS
            val idx = profile.avatarIndex
            val resId = if (idx in 0 until 7) avatarsRes[idx] else avatarsRes[0]

            val view = createProfileView(
                resId, name, false, isExpired,
                ProfileSupplier(this, containerRef, profile),
                ProfileActionSupplier(this, profile, 0),
                ProfileActionSupplier(this, profile, 1)
            )
            containerRef.layout = view
            profilesContainer.addView(view)
        }

        // The add tile uses a fixed drawable and passes true for isAddButton, with no edit
        // supplier, so it never shows a badge or an edit icon.
        val addView = createProfileView(
            R.drawable.novoperfil, "Novo usuário", true, false,
            CallbackSupplier(1, this),
            AppConfigSupplier.FALSE_VALUE,
            null
        )
        profilesContainer.addView(addView)

        // Posted to the container's queue, so it runs on the main thread after the new tiles are
        // attached.
        profilesContainer.post(MainThreadRunnable(14, this))
    }
}
