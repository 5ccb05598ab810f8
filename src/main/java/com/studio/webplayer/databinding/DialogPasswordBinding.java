/*
 * Inflates or wraps the dialog_password layout and keeps typed references to its LinearLayout root
 * and nineteen child views. These are fourteen TextViews, four plain Views and one LinearLayout.
 * Both inflate overloads hand the new tree to bind, which looks up every id in declaration order
 * before any instance exists. Once a binding is returned, every public field is non-null. Callers
 * that already hold the inflated tree can call bind alone and skip inflation.
 */
package com.studio.webplayer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.studio.webplayer.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import unnamed.ViewBindingContract;
import unnamed.ViewBindings;

/**
 * Holds references only and has no listeners or state of its own, so any input handling for these
 * buttons lives in the code that uses this binding.
 */
public final class DialogPasswordBinding implements ViewBindingContract {
  @NonNull
  private final LinearLayout rootView;

  /**
   * btn0 through btn9 match the layout ids btn_0 to btn_9, and bind checks them in that numeric
   * order before the clear and confirm buttons.
   */
  @NonNull
  public final TextView btn0;

  @NonNull
  public final TextView btn1;

  @NonNull
  public final TextView btn2;

  @NonNull
  public final TextView btn3;

  @NonNull
  public final TextView btn4;

  @NonNull
  public final TextView btn5;

  @NonNull
  public final TextView btn6;

  @NonNull
  public final TextView btn7;

  @NonNull
  public final TextView btn8;

  @NonNull
  public final TextView btn9;

  @NonNull
  public final TextView btnClear;

  @NonNull
  public final TextView btnConfirm;

  /**
   * Typed as plain View, so bind stores whatever view carries this id without a cast. Callers that
   * need a subtype must cast it themselves.
   */
  @NonNull
  public final View dot1;

  @NonNull
  public final View dot2;

  @NonNull
  public final View dot3;

  @NonNull
  public final View dot4;

  /**
   * Cast to LinearLayout in bind, so a container of another type fails with ClassCastException
   * instead of the missing-view exception.
   */
  @NonNull
  public final LinearLayout passwordDotsContainer;

  @NonNull
  public final TextView tvDialogTitle;

  @NonNull
  public final TextView tvSubtitle;

  /**
   * Private, so bind is the only way in, and the non-null promise on all nineteen fields depends
   * on its checks passing first.
   */
  private DialogPasswordBinding(@NonNull LinearLayout rootView, @NonNull TextView btn0,
      @NonNull TextView btn1, @NonNull TextView btn2, @NonNull TextView btn3,
      @NonNull TextView btn4, @NonNull TextView btn5, @NonNull TextView btn6,
      @NonNull TextView btn7, @NonNull TextView btn8, @NonNull TextView btn9,
      @NonNull TextView btnClear, @NonNull TextView btnConfirm, @NonNull View dot1,
      @NonNull View dot2, @NonNull View dot3, @NonNull View dot4,
      @NonNull LinearLayout passwordDotsContainer, @NonNull TextView tvDialogTitle,
      @NonNull TextView tvSubtitle) {
    this.rootView = rootView;
    this.btn0 = btn0;
    this.btn1 = btn1;
    this.btn2 = btn2;
    this.btn3 = btn3;
    this.btn4 = btn4;
    this.btn5 = btn5;
    this.btn6 = btn6;
    this.btn7 = btn7;
    this.btn8 = btn8;
    this.btn9 = btn9;
    this.btnClear = btnClear;
    this.btnConfirm = btnConfirm;
    this.dot1 = dot1;
    this.dot2 = dot2;
    this.dot3 = dot3;
    this.dot4 = dot4;
    this.passwordDotsContainer = passwordDotsContainer;
    this.tvDialogTitle = tvDialogTitle;
    this.tvSubtitle = tvSubtitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no layout parameters from a container when it is inflated.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. With it true, inflate would return the parent, and bind
    // would then look for the views under the wrong root. Attaching is instead done separately
    // below.
    View root = inflater.inflate(R.layout.dialog_password, parent, false);
    // Requires a non-null parent when true, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPasswordBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to report its resource name.
    int id;
    // id is set before every lookup, so after a break it names the exact view that was absent.
    // Checks stop at the first absent view, so later gaps stay unreported.
    missingId: {
      id = R.id.btn_0;
      TextView btn0 = (TextView) ViewBindings.findChildViewById(id, rootView);
      if (btn0 == null) {
        break missingId;
      }

      id = R.id.btn_1;
      TextView btn1 = (TextView) ViewBindings.findChildViewById(id, rootView);
      if (btn1 == null) {
        break missingId;
      }

      id = R.id.btn_2;
      TextView btn2 = (TextView) ViewBindings.findChildViewById(id, rootView);
      if (btn2 == null) {
        break missingId;
      }

      id = R.id.btn_3;
      TextView btn3 = (TextView) ViewBindings.findChildViewById(id, rootView);
      if (btn3 == null) {
        break missingId;
      }

      id = R.id.btn_4;
      TextView btn4 = (TextView) ViewBindings.findChildViewById(id, rootView);
      if (btn4 == null) {
        break missingId;
      }

      id = R.id.btn_5;
      TextView btn5 = (TextView) ViewBindings.findChildViewById(id, rootView);
      if (btn5 == null) {
        break missingId;
      }

      id = R.id.btn_6;
      TextView btn6 = (TextView) ViewBindings.findChildViewById(id, rootView);
      if (btn6 == null) {
        break missingId;
      }

      id = R.id.btn_7;
      TextView btn7 = (TextView) ViewBindings.findChildViewById(id, rootView);
      if (btn7 == null) {
        break missingId;
      }

      id = R.id.btn_8;
      TextView btn8 = (TextView) ViewBindings.findChildViewById(id, rootView);
      if (btn8 == null) {
        break missingId;
      }

      id = R.id.btn_9;
      TextView btn9 = (TextView) ViewBindings.findChildViewById(id, rootView);
      if (btn9 == null) {
        break missingId;
      }

      id = R.id.btn_clear;
      TextView btnClear = (TextView) ViewBindings.findChildViewById(id, rootView);
      if (btnClear == null) {
        break missingId;
      }

      id = R.id.btn_confirm;
      TextView btnConfirm = (TextView) ViewBindings.findChildViewById(id, rootView);
      if (btnConfirm == null) {
        break missingId;
      }

      // No cast here, so a view of any type with this id is accepted, and only its absence fails.
      id = R.id.dot1;
      View dot1 = ViewBindings.findChildViewById(id, rootView);
      if (dot1 == null) {
        break missingId;
      }

      id = R.id.dot2;
      View dot2 = ViewBindings.findChildViewById(id, rootView);
      if (dot2 == null) {
        break missingId;
      }

      id = R.id.dot3;
      View dot3 = ViewBindings.findChildViewById(id, rootView);
      if (dot3 == null) {
        break missingId;
      }

      id = R.id.dot4;
      View dot4 = ViewBindings.findChildViewById(id, rootView);
      if (dot4 == null) {
        break missingId;
      }

      id = R.id.password_dots_container;
      LinearLayout passwordDotsContainer = (LinearLayout) ViewBindings.findChildViewById(id, rootView);
      if (passwordDotsContainer == null) {
        break missingId;
      }

      // From here the ids are camelCase rather than snake_case, and each R.id constant follows the
      // name used in the layout.
      id = R.id.tvDialogTitle;
      TextView tvDialogTitle = (TextView) ViewBindings.findChildViewById(id, rootView);
      if (tvDialogTitle == null) {
        break missingId;
      }

      id = R.id.tvSubtitle;
      TextView tvSubtitle = (TextView) ViewBindings.findChildViewById(id, rootView);
      if (tvSubtitle == null) {
        break missingId;
      }

      // Reached only after all nineteen lookups succeed. The root cast throws ClassCastException
      // if the layout's top element is not a LinearLayout.
      return new DialogPasswordBinding((LinearLayout) rootView, btn0, btn1, btn2, btn3, btn4, btn5,
          btn6, btn7, btn8, btn9, btnClear, btnConfirm, dot1, dot2, dot3, dot4,
          passwordDotsContainer, tvDialogTitle, tvSubtitle);
    }
    // The message carries the full resource name. For example, a layout lacking dot3 fails with a
    // name ending in id/dot3, even if later views are also absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
