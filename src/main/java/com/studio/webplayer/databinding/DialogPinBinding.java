/*
 * Inflates or wraps the dialog_pin layout and keeps typed references to its LinearLayout root, six
 * EditText fields and four TextViews. The inflate overloads pass the new tree to bind. bind looks
 * up all ten ids in declaration order and builds the binding only if every one is present. The
 * first absent id ends the attempt with an exception that names it.
 */
package com.studio.webplayer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.studio.webplayer.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import unnamed.ViewBindingContract;
import unnamed.ViewBindings;

public final class DialogPinBinding implements ViewBindingContract {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView btnConfirm;

  /**
   * bind requires all six EditTexts, the single etPin, the four numbered ones and etPinConfirm, so
   * a layout that leaves out any of them cannot be bound.
   */
  @NonNull
  public final EditText etPin;

  @NonNull
  public final EditText etPin1;

  @NonNull
  public final EditText etPin2;

  @NonNull
  public final EditText etPin3;

  @NonNull
  public final EditText etPin4;

  @NonNull
  public final EditText etPinConfirm;

  @NonNull
  public final TextView tvDialogTitle;

  @NonNull
  public final TextView tvPinError;

  /**
   * Called only by bind after all ten lookups succeed, so no argument reaching it is null.
   */
  private DialogPinBinding(@NonNull LinearLayout rootView, @NonNull TextView btnCancel,
      @NonNull TextView btnConfirm, @NonNull EditText etPin, @NonNull EditText etPin1,
      @NonNull EditText etPin2, @NonNull EditText etPin3, @NonNull EditText etPin4,
      @NonNull EditText etPinConfirm, @NonNull TextView tvDialogTitle,
      @NonNull TextView tvPinError) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnConfirm = btnConfirm;
    this.etPin = etPin;
    this.etPin1 = etPin1;
    this.etPin2 = etPin2;
    this.etPin3 = etPin3;
    this.etPin4 = etPin4;
    this.etPinConfirm = etPinConfirm;
    this.tvDialogTitle = tvDialogTitle;
    this.tvPinError = tvPinError;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPinBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout_ attributes get no container to apply to at
    // this point.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when a parent is given. The parent only provides layout
    // parameters, so the returned view is the layout's own root, which bind expects.
    View root = inflater.inflate(R.layout.dialog_pin, parent, false);
    // A true flag with a null parent throws on this call, so callers that attach must pass a
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPinBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to report its resource name.
    int id;
    // Each id is assigned before its lookup, so a break leaves id holding the id of the view that
    // was not found, and the code after the block can name it.
    missingId: {
      id = R.id.btnCancel;
      TextView btnCancel = (TextView) ViewBindings.findChildViewById(id, rootView);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnConfirm;
      TextView btnConfirm = (TextView) ViewBindings.findChildViewById(id, rootView);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.etPin;
      EditText etPin = (EditText) ViewBindings.findChildViewById(id, rootView);
      if (etPin == null) {
        break missingId;
      }

      id = R.id.etPin1;
      EditText etPin1 = (EditText) ViewBindings.findChildViewById(id, rootView);
      if (etPin1 == null) {
        break missingId;
      }

      id = R.id.etPin2;
      EditText etPin2 = (EditText) ViewBindings.findChildViewById(id, rootView);
      if (etPin2 == null) {
        break missingId;
      }

      id = R.id.etPin3;
      EditText etPin3 = (EditText) ViewBindings.findChildViewById(id, rootView);
      if (etPin3 == null) {
        break missingId;
      }

      id = R.id.etPin4;
      EditText etPin4 = (EditText) ViewBindings.findChildViewById(id, rootView);
      if (etPin4 == null) {
        break missingId;
      }

      id = R.id.etPinConfirm;
      EditText etPinConfirm = (EditText) ViewBindings.findChildViewById(id, rootView);
      if (etPinConfirm == null) {
        break missingId;
      }

      id = R.id.tvDialogTitle;
      TextView tvDialogTitle = (TextView) ViewBindings.findChildViewById(id, rootView);
      if (tvDialogTitle == null) {
        break missingId;
      }

      id = R.id.tvPinError;
      TextView tvPinError = (TextView) ViewBindings.findChildViewById(id, rootView);
      if (tvPinError == null) {
        break missingId;
      }

      // Reached only when all ten views exist. Casting the root throws ClassCastException if the
      // layout's top element is not a LinearLayout.
      return new DialogPinBinding((LinearLayout) rootView, btnCancel, btnConfirm, etPin, etPin1,
          etPin2, etPin3, etPin4, etPinConfirm, tvDialogTitle, tvPinError);
    }
    // For example, if tvPinError is absent, the name ends in id/tvPinError, and it is appended to
    // the fixed message text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
