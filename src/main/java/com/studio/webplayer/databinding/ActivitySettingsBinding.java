/*
 * Inflates the activity_settings layout and holds typed references to thirty-nine of its child
 * views plus the root. The inflate overloads produce the root view and pass it to bind. bind
 * resolves each id in a fixed order, casts the view where a class is declared, and calls the
 * private constructor only once all of them are non-null. A missing id ends the lookups early and
 * is reported by resource name. Callers get the views through the public final fields and the root
 * through getRoot.
 */
package com.studio.webplayer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.studio.webplayer.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import unnamed.ViewBindingContract;
import unnamed.ViewLookup;

public final class ActivitySettingsBinding implements ViewBindingContract {
  /**
   * Set from a cast of the view given to bind, so that view must be a LinearLayout or a subclass
   * of one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnBack;

  /**
   * Typed as TextView, so the cast in bind also accepts a subclass such as Button for this id.
   */
  @NonNull
  public final TextView btnClearCache;

  @NonNull
  public final TextView btnPinCancel;

  @NonNull
  public final TextView btnPinSave;

  /**
   * The only FrameLayout in this binding. bind fails with ClassCastException if this id sits on a
   * view of another class.
   */
  @NonNull
  public final FrameLayout contentArea;

  /**
   * Typed as plain View, like the other four dot fields. bind applies no cast to these five, so
   * any view class is accepted and only a missing id fails.
   */
  @NonNull
  public final View dotEn;

  @NonNull
  public final View dotEs;

  @NonNull
  public final View dotExternal;

  @NonNull
  public final View dotInternal;

  @NonNull
  public final View dotPt;

  /**
   * This field and the next two are independent EditText references. The binding only stores them
   * and does not read or compare their text.
   */
  @NonNull
  public final EditText etConfirmPin;

  @NonNull
  public final EditText etCurrentPin;

  @NonNull
  public final EditText etNewPin;

  /**
   * The only ImageView besides btnBack. Its cast in bind is checked separately from the one for
   * btnBack.
   */
  @NonNull
  public final ImageView imgPinLock;

  /**
   * This field and the following four options are LinearLayouts. A layout that puts one of these
   * ids on another container class makes bind throw ClassCastException.
   */
  @NonNull
  public final LinearLayout optLangEn;

  @NonNull
  public final LinearLayout optLangEs;

  @NonNull
  public final LinearLayout optLangPt;

  @NonNull
  public final LinearLayout optPlayerExternal;

  @NonNull
  public final LinearLayout optPlayerInternal;

  /**
   * Requires a LinearLayout like the section and tab fields below. Eighteen child fields share
   * this type, which matters for the argument order in the constructor.
   */
  @NonNull
  public final LinearLayout pinChangeContainer;

  @NonNull
  public final LinearLayout sectionAccount;

  @NonNull
  public final LinearLayout sectionCache;

  @NonNull
  public final LinearLayout sectionLanguage;

  @NonNull
  public final LinearLayout sectionPin;

  @NonNull
  public final LinearLayout sectionPlayer;

  /**
   * Looked up after the five section containers and before the six tab containers, following the
   * alphabetical order that bind uses throughout.
   */
  @NonNull
  public final LinearLayout settingsSidebar;

  @NonNull
  public final LinearLayout tabAccount;

  @NonNull
  public final LinearLayout tabCache;

  @NonNull
  public final LinearLayout tabLanguage;

  @NonNull
  public final LinearLayout tabLogout;

  @NonNull
  public final LinearLayout tabPin;

  @NonNull
  public final LinearLayout tabPlayer;

  /**
   * This field and the six fields below are TextViews. They are the last lookups in bind, so a
   * missing one is only detected after all earlier ids have resolved.
   */
  @NonNull
  public final TextView tvAccountConnections;

  @NonNull
  public final TextView tvAccountExpiry;

  @NonNull
  public final TextView tvAccountStatus;

  @NonNull
  public final TextView tvAccountUser;

  @NonNull
  public final TextView tvCacheSize;

  @NonNull
  public final TextView tvPinError;

  @NonNull
  public final TextView tvPinStatus;

  /**
   * Takes forty arguments in the same order as the call at the end of bind. Eighteen child
   * parameters plus the root are LinearLayouts and ten are TextViews, so swapping two same-typed
   * arguments still compiles but attaches views to the wrong fields.
   */
  private ActivitySettingsBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnBack,
      @NonNull TextView btnClearCache, @NonNull TextView btnPinCancel,
      @NonNull TextView btnPinSave, @NonNull FrameLayout contentArea, @NonNull View dotEn,
      @NonNull View dotEs, @NonNull View dotExternal, @NonNull View dotInternal,
      @NonNull View dotPt, @NonNull EditText etConfirmPin, @NonNull EditText etCurrentPin,
      @NonNull EditText etNewPin, @NonNull ImageView imgPinLock, @NonNull LinearLayout optLangEn,
      @NonNull LinearLayout optLangEs, @NonNull LinearLayout optLangPt,
      @NonNull LinearLayout optPlayerExternal, @NonNull LinearLayout optPlayerInternal,
      @NonNull LinearLayout pinChangeContainer, @NonNull LinearLayout sectionAccount,
      @NonNull LinearLayout sectionCache, @NonNull LinearLayout sectionLanguage,
      @NonNull LinearLayout sectionPin, @NonNull LinearLayout sectionPlayer,
      @NonNull LinearLayout settingsSidebar, @NonNull LinearLayout tabAccount,
      @NonNull LinearLayout tabCache, @NonNull LinearLayout tabLanguage,
      @NonNull LinearLayout tabLogout, @NonNull LinearLayout tabPin,
      @NonNull LinearLayout tabPlayer, @NonNull TextView tvAccountConnections,
      @NonNull TextView tvAccountExpiry, @NonNull TextView tvAccountStatus,
      @NonNull TextView tvAccountUser, @NonNull TextView tvCacheSize,
      @NonNull TextView tvPinError, @NonNull TextView tvPinStatus) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnClearCache = btnClearCache;
    this.btnPinCancel = btnPinCancel;
    this.btnPinSave = btnPinSave;
    this.contentArea = contentArea;
    this.dotEn = dotEn;
    this.dotEs = dotEs;
    this.dotExternal = dotExternal;
    this.dotInternal = dotInternal;
    this.dotPt = dotPt;
    this.etConfirmPin = etConfirmPin;
    this.etCurrentPin = etCurrentPin;
    this.etNewPin = etNewPin;
    this.imgPinLock = imgPinLock;
    this.optLangEn = optLangEn;
    this.optLangEs = optLangEs;
    this.optLangPt = optLangPt;
    this.optPlayerExternal = optPlayerExternal;
    this.optPlayerInternal = optPlayerInternal;
    this.pinChangeContainer = pinChangeContainer;
    this.sectionAccount = sectionAccount;
    this.sectionCache = sectionCache;
    this.sectionLanguage = sectionLanguage;
    this.sectionPin = sectionPin;
    this.sectionPlayer = sectionPlayer;
    this.settingsSidebar = settingsSidebar;
    this.tabAccount = tabAccount;
    this.tabCache = tabCache;
    this.tabLanguage = tabLanguage;
    this.tabLogout = tabLogout;
    this.tabPin = tabPin;
    this.tabPlayer = tabPlayer;
    this.tvAccountConnections = tvAccountConnections;
    this.tvAccountExpiry = tvAccountExpiry;
    this.tvAccountStatus = tvAccountStatus;
    this.tvAccountUser = tvAccountUser;
    this.tvCacheSize = tvCacheSize;
    this.tvPinError = tvPinError;
    this.tvPinStatus = tvPinStatus;
  }

  /**
   * Returns the root that bind cast to LinearLayout, giving callers the concrete type without a
   * further cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so that layout params can be built from it, while attachToRoot
    // stays false. Attaching is done explicitly below, and that step requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Attaching happens before bind runs. A failed lookup therefore leaves the inflated view
    // inside parent even though no binding is returned.
    return bind(root);
  }

  @NonNull
  public static ActivitySettingsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // id is updated before every lookup, so a break leaves it pointing at the first view that came
    // back null. Example: if btnBack, btnClearCache and btnPinCancel all resolve but btnPinSave
    // does not, the block exits with id equal to R.id.btnPinSave, and none of the remaining
    // thirty-five ids is looked up.
    missingId: {
      id = R.id.btnBack;
      // A view with this id but of another class makes the cast throw ClassCastException, which is
      // not caught here and replaces the missing-view message.
      ImageView btnBack = (ImageView) ViewLookup.findChildView(id, rootView);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btnClearCache;
      TextView btnClearCache = (TextView) ViewLookup.findChildView(id, rootView);
      if (btnClearCache == null) {
        break missingId;
      }

      id = R.id.btnPinCancel;
      TextView btnPinCancel = (TextView) ViewLookup.findChildView(id, rootView);
      if (btnPinCancel == null) {
        break missingId;
      }

      id = R.id.btnPinSave;
      TextView btnPinSave = (TextView) ViewLookup.findChildView(id, rootView);
      if (btnPinSave == null) {
        break missingId;
      }

      id = R.id.contentArea;
      // Cast to FrameLayout rather than a general ViewGroup, so any other container class fails
      // here even if it sits at the right id.
      FrameLayout contentArea = (FrameLayout) ViewLookup.findChildView(id, rootView);
      if (contentArea == null) {
        break missingId;
      }

      id = R.id.dotEn;
      // No cast is applied, so for the five dot ids only presence is checked.
      View dotEn = ViewLookup.findChildView(id, rootView);
      if (dotEn == null) {
        break missingId;
      }

      id = R.id.dotEs;
      View dotEs = ViewLookup.findChildView(id, rootView);
      if (dotEs == null) {
        break missingId;
      }

      id = R.id.dotExternal;
      View dotExternal = ViewLookup.findChildView(id, rootView);
      if (dotExternal == null) {
        break missingId;
      }

      id = R.id.dotInternal;
      View dotInternal = ViewLookup.findChildView(id, rootView);
      if (dotInternal == null) {
        break missingId;
      }

      id = R.id.dotPt;
      View dotPt = ViewLookup.findChildView(id, rootView);
      if (dotPt == null) {
        break missingId;
      }

      id = R.id.etConfirmPin;
      // The three EditText ids are looked up as confirm, current, new, the alphabetical order, not
      // the order the names might suggest. That order decides which missing one is reported first.
      EditText etConfirmPin = (EditText) ViewLookup.findChildView(id, rootView);
      if (etConfirmPin == null) {
        break missingId;
      }

      id = R.id.etCurrentPin;
      EditText etCurrentPin = (EditText) ViewLookup.findChildView(id, rootView);
      if (etCurrentPin == null) {
        break missingId;
      }

      id = R.id.etNewPin;
      EditText etNewPin = (EditText) ViewLookup.findChildView(id, rootView);
      if (etNewPin == null) {
        break missingId;
      }

      id = R.id.imgPinLock;
      ImageView imgPinLock = (ImageView) ViewLookup.findChildView(id, rootView);
      if (imgPinLock == null) {
        break missingId;
      }

      id = R.id.optLangEn;
      LinearLayout optLangEn = (LinearLayout) ViewLookup.findChildView(id, rootView);
      if (optLangEn == null) {
        break missingId;
      }

      id = R.id.optLangEs;
      LinearLayout optLangEs = (LinearLayout) ViewLookup.findChildView(id, rootView);
      if (optLangEs == null) {
        break missingId;
      }

      id = R.id.optLangPt;
      LinearLayout optLangPt = (LinearLayout) ViewLookup.findChildView(id, rootView);
      if (optLangPt == null) {
        break missingId;
      }

      id = R.id.optPlayerExternal;
      LinearLayout optPlayerExternal = (LinearLayout) ViewLookup.findChildView(id, rootView);
      if (optPlayerExternal == null) {
        break missingId;
      }

      id = R.id.optPlayerInternal;
      LinearLayout optPlayerInternal = (LinearLayout) ViewLookup.findChildView(id, rootView);
      if (optPlayerInternal == null) {
        break missingId;
      }

      id = R.id.pinChangeContainer;
      // Lookups continue in the same alphabetical order. If this id is absent, the error names
      // pinChangeContainer even if some of the section or tab ids are also missing.
      LinearLayout pinChangeContainer = (LinearLayout) ViewLookup.findChildView(id, rootView);
      if (pinChangeContainer == null) {
        break missingId;
      }

      id = R.id.sectionAccount;
      LinearLayout sectionAccount = (LinearLayout) ViewLookup.findChildView(id, rootView);
      if (sectionAccount == null) {
        break missingId;
      }

      id = R.id.sectionCache;
      LinearLayout sectionCache = (LinearLayout) ViewLookup.findChildView(id, rootView);
      if (sectionCache == null) {
        break missingId;
      }

      id = R.id.sectionLanguage;
      LinearLayout sectionLanguage = (LinearLayout) ViewLookup.findChildView(id, rootView);
      if (sectionLanguage == null) {
        break missingId;
      }

      id = R.id.sectionPin;
      LinearLayout sectionPin = (LinearLayout) ViewLookup.findChildView(id, rootView);
      if (sectionPin == null) {
        break missingId;
      }

      id = R.id.sectionPlayer;
      LinearLayout sectionPlayer = (LinearLayout) ViewLookup.findChildView(id, rootView);
      if (sectionPlayer == null) {
        break missingId;
      }

      id = R.id.settingsSidebar;
      LinearLayout settingsSidebar = (LinearLayout) ViewLookup.findChildView(id, rootView);
      if (settingsSidebar == null) {
        break missingId;
      }

      id = R.id.tabAccount;
      LinearLayout tabAccount = (LinearLayout) ViewLookup.findChildView(id, rootView);
      if (tabAccount == null) {
        break missingId;
      }

      id = R.id.tabCache;
      LinearLayout tabCache = (LinearLayout) ViewLookup.findChildView(id, rootView);
      if (tabCache == null) {
        break missingId;
      }

      id = R.id.tabLanguage;
      LinearLayout tabLanguage = (LinearLayout) ViewLookup.findChildView(id, rootView);
      if (tabLanguage == null) {
        break missingId;
      }

      id = R.id.tabLogout;
      // Resolved like the other tab containers. Nothing in bind treats it differently, apart from
      // its position in the order.
      LinearLayout tabLogout = (LinearLayout) ViewLookup.findChildView(id, rootView);
      if (tabLogout == null) {
        break missingId;
      }

      id = R.id.tabPin;
      LinearLayout tabPin = (LinearLayout) ViewLookup.findChildView(id, rootView);
      if (tabPin == null) {
        break missingId;
      }

      id = R.id.tabPlayer;
      LinearLayout tabPlayer = (LinearLayout) ViewLookup.findChildView(id, rootView);
      if (tabPlayer == null) {
        break missingId;
      }

      id = R.id.tvAccountConnections;
      TextView tvAccountConnections = (TextView) ViewLookup.findChildView(id, rootView);
      if (tvAccountConnections == null) {
        break missingId;
      }

      id = R.id.tvAccountExpiry;
      TextView tvAccountExpiry = (TextView) ViewLookup.findChildView(id, rootView);
      if (tvAccountExpiry == null) {
        break missingId;
      }

      id = R.id.tvAccountStatus;
      TextView tvAccountStatus = (TextView) ViewLookup.findChildView(id, rootView);
      if (tvAccountStatus == null) {
        break missingId;
      }

      id = R.id.tvAccountUser;
      TextView tvAccountUser = (TextView) ViewLookup.findChildView(id, rootView);
      if (tvAccountUser == null) {
        break missingId;
      }

      id = R.id.tvCacheSize;
      TextView tvCacheSize = (TextView) ViewLookup.findChildView(id, rootView);
      if (tvCacheSize == null) {
        break missingId;
      }

      id = R.id.tvPinError;
      TextView tvPinError = (TextView) ViewLookup.findChildView(id, rootView);
      if (tvPinError == null) {
        break missingId;
      }

      id = R.id.tvPinStatus;
      TextView tvPinStatus = (TextView) ViewLookup.findChildView(id, rootView);
      if (tvPinStatus == null) {
        break missingId;
      }

      // Reached only after all thirty-nine lookups returned non-null. The root cast here happens
      // last, so a root of the wrong class is reported only when every child was found.
      return new ActivitySettingsBinding((LinearLayout) rootView, btnBack, btnClearCache,
          btnPinCancel, btnPinSave, contentArea, dotEn, dotEs, dotExternal, dotInternal, dotPt,
          etConfirmPin, etCurrentPin, etNewPin, imgPinLock, optLangEn, optLangEs, optLangPt,
          optPlayerExternal, optPlayerInternal, pinChangeContainer, sectionAccount, sectionCache,
          sectionLanguage, sectionPin, sectionPlayer, settingsSidebar, tabAccount, tabCache,
          tabLanguage, tabLogout, tabPin, tabPlayer, tvAccountConnections, tvAccountExpiry,
          tvAccountStatus, tvAccountUser, tvCacheSize, tvPinError, tvPinStatus);
    }
    // Converts the numeric id into a package:type/entry string such as one ending in
    // id/btnPinSave. An id unknown to these resources makes getResourceName throw
    // Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is thrown even though no null was dereferenced. Its message ends with the
    // resource name from the line above.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
