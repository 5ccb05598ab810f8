/*
 * Handles three login-screen buttons, selected by action. Action 0 reads the reseller code,
 * username and password and shows the empty-field error if any of them is empty. Otherwise it
 * shows the connecting status and calls authenticateUser in the activity's lifecycle scope. Action
 * 1 copies the displayed MAC to the clipboard. Any other action shows the same connecting status
 * and runs LoginFlow with the short device id. Both login paths update the status text before
 * launching, so progress is visible while the suspend work runs.
 */
package unnamed

import android.content.ClipData
import android.content.ClipboardManager
import android.view.View
import android.widget.Toast
import androidx.lifecycle.lifecycleScope
import com.studio.webplayer.R
import com.studio.webplayer.iptv.ui.login.LoginActivity
import kotlinx.coroutines.launch
import java.util.Locale

class LoginClickListener(val activity: LoginActivity, val action: Int) : View.OnClickListener {
    
    override fun onClick(view: View) {
        when (action) {
            0 -> {
                val reseller = activity.binding.etResellerCode.text.toString().trim()
                var username = activity.binding.etUsername.text.toString().trim()
                var password = activity.binding.etPassword.text.toString().trim()
                // Values are trimmed first, so whitespace-only input counts as empty too.
                if (reseller.length == 0 || username.length == 0 || password.length == 0) {
                    Toast.makeText(activity, R.string.login_error_empty, Toast.LENGTH_SHORT).show()
                } else {
                    // Read before the launch, so the coroutine gets the value as it was at click
                    // time.
                    var macShort = activity.loginDeviceIdShort
                    // Normalized MAC text, computed but not used further
                    activity.binding.tvDeviceMac.text.toString().trim().uppercase(Locale.ROOT)
                    // Fails early when the MAC has not been loaded yet
                    activity.loginMac
                    activity.setLoginInProgress(true)
                    activity.binding.tvLoginStatus.setText(activity.getString(R.string.login_connecting))
                    activity.binding.tvLoginStatus.setTextColor(ContextUtils.accentColor(activity))
                    activity.binding.tvLoginStatus.setVisibility(View.VISIBLE)
                    // lifecycleScope cancels this coroutine when the activity is destroyed.
                    activity.lifecycleScope.launch {
                        activity.authenticateUser(username, password, macShort, reseller)
                    }
                }
            }
            1 -> {
                val macText = activity.binding.tvDeviceMac.text.toString().trim()
                // Blank MAC text copies nothing and shows no toast.
                if (!macText.isBlank()) {
                    // A null clipboard service skips the copy, but the toast below still shows.
                    val clipboard = ContextUtils.clipboardService(activity) as ClipboardManager?
                    clipboard?.setPrimaryClip(ClipData.newPlainText("MAC", macText))
                    Toast.makeText(activity, activity.getString(R.string.login_mac_copied), Toast.LENGTH_SHORT).show()
                }
            }
            else -> {
                val deviceInfo = activity.loginDeviceIdShort
                activity.setLoginInProgress(true)
                activity.binding.tvLoginStatus.setText(activity.getString(R.string.login_connecting))
                activity.binding.tvLoginStatus.setTextColor(ContextUtils.accentColor(activity))
                activity.binding.tvLoginStatus.setVisibility(View.VISIBLE)
                activity.lifecycleScope.launch {
                    LoginFlow(activity, deviceInfo).run()
                }
            }
        }
    }
}
