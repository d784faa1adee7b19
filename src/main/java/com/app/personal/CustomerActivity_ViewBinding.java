/*
 * Connects CustomerActivity to its layout. The constructor looks up each required view by id under
 * a root view, assigns it to the activity's field, and routes clicks on the two clear buttons,
 * back and send to onViewClicked through debouncing listeners. The four clickable views are also
 * kept in private fields so that unbind can detach their listeners after nulling the activity's
 * view fields.
 */
package com.app.personal;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.R;

public class CustomerActivity_ViewBinding implements Unbinder {
  private CustomerActivity target;

  /**
   * These four hold the clickable views only so unbind can remove their listeners; each is set
   * right after its lookup.
   */
  private View view7f0800fc;

  private View view7f0800fb;

  private View view7f080064;

  private View view7f080085;

  /**
   * Uses the window's decor view as the root, so ids are resolved anywhere in the activity's
   * window; setContentView must already have run, as initView does before binding, or the required
   * lookups fail.
   */
  public CustomerActivity_ViewBinding(CustomerActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CustomerActivity_ViewBinding(final CustomerActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup is required: an absent id raises an error whose message is built from the
    // description string naming the field.
    target.mTou = Utils.findRequiredViewAsType(source, R.id.tou, "field '" +
        "mTou'", ImageView.class);
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field " +
        "'mTitle'", TextView.class);
    target.mSuggestTypeGroup = Utils.findRequiredViewAsType(source, R.id.suggest_type, "field " +
        "'mSuggestTypeGroup'", RadioGroup.class);
    target.mEditSuggest = Utils.findRequiredViewAsType(source, R.id.edit_suggest, "field " +
        "'mEditSuggest'", EditText.class);
    target.mEditContact = Utils.findRequiredViewAsType(source, R.id.edit_contact, "field " +
        "'mEditContact'", EditText.class);
    // The clear buttons are found once and serve both as a field and as a click source, so their
    // description names both uses.
    view = Utils.findRequiredView(source, R.id.edit_content_clear, "field " +
        "'mEditContentClearBtn' and method 'onViewClicked'");
    target.mEditContentClearBtn = Utils.castView(view, R.id.edit_content_clear, "field " +
            "'mEditContentClearBtn'",
        ImageView.class);
    view7f0800fc = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.edit_contact_clear, "field " +
        "'mEditContactClearBtn' and method 'onViewClicked'");
    target.mEditContactClearBtn = Utils.castView(view, R.id.edit_contact_clear, "field " +
            "'mEditContactClearBtn'",
        ImageView.class);
    view7f0800fb = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    view7f080064 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_send, "method 'onViewClicked'");
    view7f080085 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CustomerActivity target = this.target;
    // target is nulled before anything else, so a second unbind hits this check and throws instead
    // of repeating the cleanup.
    if (target == null) throw new IllegalStateException("Bindings already " +
        "cleared.");
    this.target = null;

    target.mTou = null;
    target.mTitle = null;
    target.mSuggestTypeGroup = null;
    target.mEditSuggest = null;
    target.mEditContact = null;
    target.mEditContentClearBtn = null;
    target.mEditContactClearBtn = null;

    // Listeners are removed before the references are dropped, so these views no longer call into
    // the activity after unbinding.
    view7f0800fc.setOnClickListener(null);
    view7f0800fc = null;
    view7f0800fb.setOnClickListener(null);
    view7f0800fb = null;
    view7f080064.setOnClickListener(null);
    view7f080064 = null;
    view7f080085.setOnClickListener(null);
    view7f080085 = null;
  }
}
