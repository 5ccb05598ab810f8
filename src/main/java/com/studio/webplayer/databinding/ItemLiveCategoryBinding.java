/*
 * Wraps the item_live_category layout, a LinearLayout root holding one category-name text view.
 * inflate builds the tree from the layout resource and passes the root to bind. bind finds
 * tvCategoryName by id and either returns a binding holding both views or throws naming the
 * missing id.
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
import unnamed.ViewLookup;

public final class ItemLiveCategoryBinding implements ViewBindingContract {
   @NonNull
   private final LinearLayout rootView;

   @NonNull
   public final TextView tvCategoryName;

   private ItemLiveCategoryBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvCategoryName) {
      this.rootView = rootView;
      this.tvCategoryName = tvCategoryName;
   }

   @Override
   @NonNull
   public LinearLayout getRoot() {
      return rootView;
   }

   @NonNull
   public static ItemLiveCategoryBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, null, false);
   }

   @NonNull
   public static ItemLiveCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
      // Parent supplies layout parameters only; attaching is explicit below and then requires a
      // non-null parent.
      View root = inflater.inflate(R.layout.item_live_category, parent, false);
      if (attachToParent) {
         parent.addView(root);
      }
      return bind(root);
   }

   @NonNull
   public static ItemLiveCategoryBinding bind(@NonNull View rootView) {
      int id;
      // With a single lookup, a break here always leaves id at R.id.tvCategoryName, so that is the
      // only name the exception can report.
      missingId: {
         id = R.id.tvCategoryName;
         TextView tvCategoryName = (TextView) ViewLookup.findChildViewById(id, rootView);
         if (tvCategoryName == null) {
            break missingId;
         }

         return new ItemLiveCategoryBinding((LinearLayout) rootView, tvCategoryName);
      }
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
}
