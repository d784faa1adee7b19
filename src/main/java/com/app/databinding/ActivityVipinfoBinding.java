/*
 * Gives typed access to the views of the activity_vipinfo layout: a RoundedImageView, two
 * TextViews, a RecyclerView and an included title bound through TitleViewNoneBinding. Callers
 * obtain an instance from inflate or bind. inflate only creates the root and forwards it to bind,
 * which checks the five ids in order and builds the binding only when each one resolves.
 */
package com.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ActivityVipinfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundedImageView face;

  @NonNull
  public final TextView name;

  @NonNull
  public final RecyclerView shopList;

  @NonNull
  public final TitleViewNoneBinding titleView;

  @NonNull
  public final TextView vipdesc;

  private ActivityVipinfoBinding(@NonNull LinearLayout rootView, @NonNull RoundedImageView face,
      @NonNull TextView name, @NonNull RecyclerView shopList,
      @NonNull TitleViewNoneBinding titleView, @NonNull TextView vipdesc) {
    this.rootView = rootView;
    this.face = face;
    this.name = name;
    this.shopList = shopList;
    this.titleView = titleView;
    this.vipdesc = vipdesc;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVipinfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVipinfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false keeps the inflated root as the return value. attachToParent
    // true with a null parent fails at addView with a NullPointerException.
    View root = inflater.inflate(R.layout.activity_vipinfo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVipinfoBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Checks face, name, shop_list, title_view and vipdesc in that order; with shop_list and
    // vipdesc both absent, the error names shop_list.
    missingId: {
      id = R.id.face;
      RoundedImageView face = ViewBindings.findChildViewById(rootView, id);
      if (face == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.shop_list;
      RecyclerView shopList = ViewBindings.findChildViewById(rootView, id);
      if (shopList == null) {
        break missingId;
      }

      id = R.id.title_view;
      View titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }
      // Built right after its view is found and before vipdesc is looked up, so a missing vipdesc
      // is reported only after the nested bind has run.
      TitleViewNoneBinding binding_titleView = TitleViewNoneBinding.bind(titleView);

      id = R.id.vipdesc;
      TextView vipdesc = ViewBindings.findChildViewById(rootView, id);
      if (vipdesc == null) {
        break missingId;
      }

      return new ActivityVipinfoBinding((LinearLayout) rootView, face, name, shopList,
          binding_titleView, vipdesc);
    }
    // Resolves the failing numeric id to its resource name so the exception message names the view
    // entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
