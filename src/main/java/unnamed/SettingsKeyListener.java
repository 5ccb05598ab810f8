/*
 * Key listener bound to one settings tab index: pressing down on the right D-pad key tells
 * SettingsActivity to select that tab and consumes the event.
 */
package unnamed;

import android.view.KeyEvent;
import android.view.View;

import com.studio.webplayer.iptv.ui.settings.SettingsActivity;

import kotlin.jvm.internal.Intrinsics;

public final class SettingsKeyListener implements View.OnKeyListener {
   /**
    * Passed to selectTab unchanged.
    */
   public final int index;
   public final SettingsActivity settings;

   public SettingsKeyListener(SettingsActivity settings, int index) {
      this.settings = settings;
      this.index = index;
   }

   @Override
   public final boolean onKey(View view, int keyCode, KeyEvent event) {
      SettingsActivity settings = this.settings;
      // A null activity fails here, before the key code is checked.
      Intrinsics.checkNotNullParameter(settings, "this$0");
      boolean handled = false;
      // Pressing right selects this tab, and key-up events or other keys are left unhandled.
      if (event.getAction() == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_DPAD_RIGHT) {
         settings.selectTab(this.index);
         handled = true;
      }

      return handled;
   }
}
