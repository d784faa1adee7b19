/*
 * Holds typed references to the nine child views of the activity_money layout and its LinearLayout
 * root, so callers can read and change them without repeated lookups. Both inflate methods end in
 * bind, and bind can also take a root inflated elsewhere. bind resolves every required child by ID
 * before it calls the private constructor, so an instance exists only when all were found;
 * otherwise it throws. All fields are final, so the references never change after construction.
 */
package com.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.R;

public final class ActivityMoneyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText account;

  @NonNull
  public final RelativeLayout back;

  @NonNull
  public final Button btnMoney;

  @NonNull
  public final RelativeLayout btnMoneydetail;

  @NonNull
  public final EditText money;

  @NonNull
  public final TextView moneynote;

  @NonNull
  public final TextView title;

  @NonNull
  public final ImageView tou;

  @NonNull
  public final EditText usernmae;

  /**
   * Private so that instances come only from bind, which has already checked each argument for
   * null.
   */
  private ActivityMoneyBinding(@NonNull LinearLayout rootView, @NonNull EditText account,
      @NonNull RelativeLayout back, @NonNull Button btnMoney,
      @NonNull RelativeLayout btnMoneydetail, @NonNull EditText money,
      @NonNull TextView moneynote, @NonNull TextView title, @NonNull ImageView tou,
      @NonNull EditText usernmae) {
    this.rootView = rootView;
    this.account = account;
    this.back = back;
    this.btnMoney = btnMoney;
    this.btnMoneydetail = btnMoneydetail;
    this.money = money;
    this.moneynote = moneynote;
    this.title = title;
    this.tou = tou;
    this.usernmae = usernmae;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMoneyBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and false, so the returned root is detached and the caller must place
    // getRoot itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMoneyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching by hand below keeps root as the
    // layout's own top view, whereas attaching in this call would return the parent and break the
    // cast in bind.
    View root = inflater.inflate(R.layout.activity_money, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, which therefore requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMoneyBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every lookup stores its ID in id first, so a break leaves id naming the first missing view.
    // For example, if account and back exist but btn_money does not, id holds R.id.btn_money and
    // the later lookups never run.
    missingId: {
      id = R.id.account;
      EditText account = ViewBindings.findChildViewById(rootView, id);
      if (account == null) {
        break missingId;
      }

      id = R.id.back;
      RelativeLayout back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.btn_money;
      Button btnMoney = ViewBindings.findChildViewById(rootView, id);
      if (btnMoney == null) {
        break missingId;
      }

      id = R.id.btn_moneydetail;
      RelativeLayout btnMoneydetail = ViewBindings.findChildViewById(rootView, id);
      if (btnMoneydetail == null) {
        break missingId;
      }

      id = R.id.money;
      EditText money = ViewBindings.findChildViewById(rootView, id);
      if (money == null) {
        break missingId;
      }

      id = R.id.moneynote;
      TextView moneynote = ViewBindings.findChildViewById(rootView, id);
      if (moneynote == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tou;
      ImageView tou = ViewBindings.findChildViewById(rootView, id);
      if (tou == null) {
        break missingId;
      }

      id = R.id.usernmae;
      EditText usernmae = ViewBindings.findChildViewById(rootView, id);
      if (usernmae == null) {
        break missingId;
      }

      // Fails with ClassCastException if the layout's top element is not a LinearLayout.
      return new ActivityMoneyBinding((LinearLayout) rootView, account, back, btnMoney,
          btnMoneydetail, money, moneynote, title, tou, usernmae);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
