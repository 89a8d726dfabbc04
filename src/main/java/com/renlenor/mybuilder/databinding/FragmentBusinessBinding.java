/*
 * Holds typed references to the views of fragment_business, which has a LinearLayout root. Both
 * inflate overloads end in bind, which looks up six child ids in a fixed order. bind either
 * returns a fully populated instance or throws, so every public field is non-null once an instance
 * exists. The included inner_downline_empty_view is wrapped in its own binding rather than exposed
 * as a plain view.
 */
package com.renlenor.mybuilder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renlenor.mybuilder.R;
import com.renlenor.mybuilder.ui.widgets.AccentedImage;

public final class FragmentBusinessBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AccentedImage editView;

  @NonNull
  public final InnerDownlineEmptyViewBinding innerDownlineEmptyView;

  @NonNull
  public final TextView lastDateUpdated;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout srlRefresh;

  @NonNull
  public final Toolbar toolbar;

  private FragmentBusinessBinding(@NonNull LinearLayout rootView, @NonNull AccentedImage editView, @NonNull InnerDownlineEmptyViewBinding innerDownlineEmptyView, @NonNull TextView lastDateUpdated, @NonNull RecyclerView recyclerView, @NonNull SwipeRefreshLayout srlRefresh, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.editView = editView;
    this.innerDownlineEmptyView = innerDownlineEmptyView;
    this.lastDateUpdated = lastDateUpdated;
    this.recyclerView = recyclerView;
    this.srlRefresh = srlRefresh;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBusinessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBusinessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so parent can still supply layout params, then adds the
    // view by hand. parent must be non-null when attachToParent is true, or addView throws.
    View root = inflater.inflate(R.layout.fragment_business, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBusinessBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first stores its id in id, so breaking out of this block leaves id naming the
    // view that was not found. For example, a missing recycler_view skips the return, and the
    // message below ends with id/recycler_view.
    missingId: {
      id = R.id.edit_view;
      AccentedImage editView = ViewBindings.findChildViewById(rootView, id);
      if (editView == null) {
        break missingId;
      }

      id = R.id.inner_downline_empty_view;
      View innerDownlineEmptyView = ViewBindings.findChildViewById(rootView, id);
      if (innerDownlineEmptyView == null) {
        break missingId;
      }
      // The included layout is bound only after its null check passes, and this nested bind can
      // itself throw for its own missing views.
      InnerDownlineEmptyViewBinding binding_innerDownlineEmptyView = InnerDownlineEmptyViewBinding.bind(innerDownlineEmptyView);

      id = R.id.last_date_updated;
      TextView lastDateUpdated = ViewBindings.findChildViewById(rootView, id);
      if (lastDateUpdated == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.srlRefresh;
      SwipeRefreshLayout srlRefresh = ViewBindings.findChildViewById(rootView, id);
      if (srlRefresh == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Casts the root to LinearLayout, so a layout whose root is another view type fails here
      // with ClassCastException.
      return new FragmentBusinessBinding((LinearLayout) rootView, editView, binding_innerDownlineEmptyView, lastDateUpdated, recyclerView, srlRefresh, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
