/*
 * Collects the login screen's views from activity_login into thirteen final fields, covering a
 * credentials panel, a MAC-mode panel, their inputs and buttons, and status widgets. inflate
 * creates the tree and bind fills the object. bind requires every view in both panels to exist in
 * the layout, and it checks only presence, not visibility. Any absent view ends binding with an
 * exception naming that view.
 */
package com.studio.webplayer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.studio.webplayer.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import unnamed.ViewBindingContract;
import unnamed.ViewBindings;

public final class ActivityLoginBinding implements ViewBindingContract {
  /**
   * Returned by getRoot; the outermost view of activity_login, typed as FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * An ImageButton, not a Button, unlike btnLogin and btnMacCheck; the cast in bind depends on
   * this distinction.
   */
  @NonNull
  public final ImageButton btnCopyMac;

  @NonNull
  public final Button btnLogin;

  @NonNull
  public final Button btnMacCheck;

  @NonNull
  public final EditText etPassword;

  @NonNull
  public final EditText etResellerCode;

  @NonNull
  public final EditText etUsername;

  @NonNull
  public final ImageView ivBackground;

  @NonNull
  public final ImageView ivLogo;

  /**
   * Both panels are bound together, so code toggling between credentials mode and MAC mode can
   * rely on each field being present.
   */
  @NonNull
  public final LinearLayout panelCredentials;

  @NonNull
  public final LinearLayout panelMacMode;

  @NonNull
  public final ProgressBar progressLogin;

  @NonNull
  public final TextView tvDeviceMac;

  @NonNull
  public final TextView tvLoginStatus;

  /**
   * Reached only from bind, with all arguments already checked for null.
   */
  private ActivityLoginBinding(@NonNull FrameLayout rootView, @NonNull ImageButton btnCopyMac,
      @NonNull Button btnLogin, @NonNull Button btnMacCheck, @NonNull EditText etPassword,
      @NonNull EditText etResellerCode, @NonNull EditText etUsername,
      @NonNull ImageView ivBackground, @NonNull ImageView ivLogo,
      @NonNull LinearLayout panelCredentials, @NonNull LinearLayout panelMacMode,
      @NonNull ProgressBar progressLogin, @NonNull TextView tvDeviceMac,
      @NonNull TextView tvLoginStatus) {
    this.rootView = rootView;
    this.btnCopyMac = btnCopyMac;
    this.btnLogin = btnLogin;
    this.btnMacCheck = btnMacCheck;
    this.etPassword = etPassword;
    this.etResellerCode = etResellerCode;
    this.etUsername = etUsername;
    this.ivBackground = ivBackground;
    this.ivLogo = ivLogo;
    this.panelCredentials = panelCredentials;
    this.panelMacMode = panelMacMode;
    this.progressLogin = progressLogin;
    this.tvDeviceMac = tvDeviceMac;
    this.tvLoginStatus = tvLoginStatus;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Returns an unattached tree; attach getRoot yourself.
   */
  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, which may be null, is passed only for layout-param generation; the view is never
    // auto-attached here.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    // parent.addView runs only on this branch, and requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // Keeps the last attempted ID visible after the labeled block ends, so the error can name it.
    int id;
    // Lookups proceed top to bottom and stop at the first null; for example, if btnCopyMac and
    // btnLogin resolve but btnMacCheck does not, id ends as R.id.btnMacCheck and the remaining ten
    // are never searched.
    missingId: {
      id = R.id.btnCopyMac;
      ImageButton btnCopyMac = (ImageButton) ViewBindings.findChildViewById(id, rootView);
      if (btnCopyMac == null) {
        break missingId;
      }

      id = R.id.btnLogin;
      // Cast to Button; a layout element of another type at this ID fails with ClassCastException,
      // not the missing-view message.
      Button btnLogin = (Button) ViewBindings.findChildViewById(id, rootView);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.btnMacCheck;
      Button btnMacCheck = (Button) ViewBindings.findChildViewById(id, rootView);
      if (btnMacCheck == null) {
        break missingId;
      }

      id = R.id.etPassword;
      EditText etPassword = (EditText) ViewBindings.findChildViewById(id, rootView);
      if (etPassword == null) {
        break missingId;
      }

      id = R.id.etResellerCode;
      EditText etResellerCode = (EditText) ViewBindings.findChildViewById(id, rootView);
      if (etResellerCode == null) {
        break missingId;
      }

      id = R.id.etUsername;
      EditText etUsername = (EditText) ViewBindings.findChildViewById(id, rootView);
      if (etUsername == null) {
        break missingId;
      }

      id = R.id.ivBackground;
      ImageView ivBackground = (ImageView) ViewBindings.findChildViewById(id, rootView);
      if (ivBackground == null) {
        break missingId;
      }

      id = R.id.ivLogo;
      ImageView ivLogo = (ImageView) ViewBindings.findChildViewById(id, rootView);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.panelCredentials;
      LinearLayout panelCredentials = (LinearLayout) ViewBindings.findChildViewById(id, rootView);
      if (panelCredentials == null) {
        break missingId;
      }

      id = R.id.panelMacMode;
      LinearLayout panelMacMode = (LinearLayout) ViewBindings.findChildViewById(id, rootView);
      if (panelMacMode == null) {
        break missingId;
      }

      id = R.id.progressLogin;
      ProgressBar progressLogin = (ProgressBar) ViewBindings.findChildViewById(id, rootView);
      if (progressLogin == null) {
        break missingId;
      }

      id = R.id.tvDeviceMac;
      TextView tvDeviceMac = (TextView) ViewBindings.findChildViewById(id, rootView);
      if (tvDeviceMac == null) {
        break missingId;
      }

      id = R.id.tvLoginStatus;
      TextView tvLoginStatus = (TextView) ViewBindings.findChildViewById(id, rootView);
      if (tvLoginStatus == null) {
        break missingId;
      }

      // The thirteen child views plus the root are handed over in the constructor's parameter
      // order, which must match its signature exactly.
      return new ActivityLoginBinding((FrameLayout) rootView, btnCopyMac, btnLogin, btnMacCheck,
          etPassword, etResellerCode, etUsername, ivBackground, ivLogo, panelCredentials,
          panelMacMode, progressLogin, tvDeviceMac, tvLoginStatus);
    }
    // Only a break leads here; id then holds the first unresolved view, converted to its resource
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException, so the layout mismatch shows up at bind time.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
