/*
 * Links CustomerActivity to its layout. Four views are stored directly, two clear buttons are
 * stored both as ImageView fields and as click sources, and five more buttons get click handling
 * only. All seven clickable views share one debounced forwarding to onViewClicked, so that method
 * has to branch on the clicked view. Each clickable view is also kept in a private field so that
 * unbind can detach its listener. unbind then nulls the six activity fields and all seven
 * references, and it throws if called again.
 */
package com.app.personal.suggest;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioGroup;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.R;

public class CustomerActivity_ViewBinding implements Unbinder {
  private CustomerActivity target;

  /**
   * Held only for unbind; the same view is also exposed to the activity as mEditContentClearBtn.
   */
  private View editContentClearView;

  private View editContactClearView;

  private View backView;

  private View btnSendView;

  private View btnSubmit2View;

  private View btnSuggestlogView;

  private View btnSuggestlog2View;

  @UiThread
  public CustomerActivity_ViewBinding(CustomerActivity target) {
    // The decor view is the search root, so the activity's content view must be set before this
    // constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CustomerActivity_ViewBinding(final CustomerActivity target, View source) {
    this.target = target;

    View view;
    target.mTou = Utils.findRequiredViewAsType(source, R.id.tou, "field 'mTou'", ImageView.class);
    target.mSuggestTypeGroup = Utils.findRequiredViewAsType(source, R.id.suggest_type, "field 'mSuggestTypeGroup'", RadioGroup.class);
    target.mEditSuggest = Utils.findRequiredViewAsType(source, R.id.edit_suggest, "field 'mEditSuggest'", EditText.class);
    target.mEditContact = Utils.findRequiredViewAsType(source, R.id.edit_contact, "field 'mEditContact'", EditText.class);
    // Looked up once as a plain View and then cast, so a single lookup serves both the field and
    // the click listener. The quoted text names both uses, so the error for a missing id reports
    // each of them.
    view = Utils.findRequiredView(source, R.id.edit_content_clear, "field 'mEditContentClearBtn' and method 'onViewClicked'");
    // castView throws if the view found is not an ImageView, with a message naming the field.
    target.mEditContentClearBtn = Utils.castView(view, R.id.edit_content_clear, "field 'mEditContentClearBtn'", ImageView.class);
    editContentClearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.edit_contact_clear, "field 'mEditContactClearBtn' and method 'onViewClicked'");
    target.mEditContactClearBtn = Utils.castView(view, R.id.edit_contact_clear, "field 'mEditContactClearBtn'", ImageView.class);
    editContactClearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The back button and the buttons after it are bound for clicks only, so the activity gets no
    // field for them.
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_send, "method 'onViewClicked'");
    btnSendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_submit2, "method 'onViewClicked'");
    btnSubmit2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_suggestlog, "method 'onViewClicked'");
    btnSuggestlogView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_suggestlog2, "method 'onViewClicked'");
    btnSuggestlog2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CustomerActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling the field before clearing anything means a second unbind throws at the check above
    // instead of calling setOnClickListener on references already set to null.
    this.target = null;

    target.mTou = null;
    target.mSuggestTypeGroup = null;
    target.mEditSuggest = null;
    target.mEditContact = null;
    target.mEditContentClearBtn = null;
    target.mEditContactClearBtn = null;

    editContentClearView.setOnClickListener(null);
    editContentClearView = null;
    editContactClearView.setOnClickListener(null);
    editContactClearView = null;
    backView.setOnClickListener(null);
    backView = null;
    btnSendView.setOnClickListener(null);
    btnSendView = null;
    btnSubmit2View.setOnClickListener(null);
    btnSubmit2View = null;
    btnSuggestlogView.setOnClickListener(null);
    btnSuggestlogView = null;
    btnSuggestlog2View.setOnClickListener(null);
    btnSuggestlog2View = null;
  }
}
