/*
 * Looks up six views of a MainActivity by resource ID and stores them in the activity's fields,
 * then sets those fields back to null on unbind. All lookups run in the constructor. No click
 * listeners are attached. unbind may run only once per instance, because a second call finds
 * target already null and throws.
 */
package com.app;

import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lib.view.AppRadioButton;

public class MainActivity_ViewBinding implements Unbinder {
  private MainActivity target;

  public MainActivity_ViewBinding(MainActivity target) {
    // Searches from the window's decor view, so every ID is looked up anywhere in the activity's
    // view tree. The layout has to be in place before this runs, or the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  public MainActivity_ViewBinding(MainActivity target, View source) {
    this.target = target;

    target.tou = Utils.findRequiredViewAsType(source, R.id.tou, "field 'tou'", ImageView.class);
    target.mMiddleBtn = Utils.findRequiredViewAsType(source, R.id.tab_middle, "field 'mMiddleBtn'", ImageView.class);
    target.mTabThird = Utils.findRequiredViewAsType(source, R.id.tab_third, "field 'mTabThird'", RadioButton.class);
    target.mTabGuShiDaQuan = Utils.findRequiredViewAsType(source, R.id.tab_four, "field 'mTabGuShiDaQuan'", RadioButton.class);
    target.mTabShop = Utils.findRequiredViewAsType(source, R.id.tab_four2, "field 'mTabShop'", RadioButton.class);
    // mTabPersonal is cast to AppRadioButton, so the view at tab_five must be that class or a
    // subclass, or construction fails.
    target.mTabPersonal = Utils.findRequiredViewAsType(source, R.id.tab_five, "field 'mTabPersonal'", AppRadioButton.class);
  }

  @Override
  public void unbind() {
    MainActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tou = null;
    target.mMiddleBtn = null;
    target.mTabThird = null;
    target.mTabGuShiDaQuan = null;
    target.mTabShop = null;
    target.mTabPersonal = null;
  }
}
