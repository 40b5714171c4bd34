/*
 * Wraps the activity_svodka layout, whose root is a ScrollView, and exposes its Button and
 * TextView as final fields. Both inflate overloads end in bind, which finds each child by ID and
 * then either returns a binding with every field set or throws.
 */
package com.dravevio.masonry_heat_free.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravevio.masonry_heat_free.R;

public final class ActivitySvodkaBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Button btnSvodka;

  @NonNull
  public final TextView tvSvodka;

  private ActivitySvodkaBinding(@NonNull ScrollView rootView, @NonNull Button btnSvodka,
      @NonNull TextView tvSvodka) {
    this.rootView = rootView;
    this.btnSvodka = btnSvodka;
    this.tvSvodka = tvSvodka;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySvodkaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySvodkaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached, with parent supplying only layout parameters; the attach happens
    // below, so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_svodka, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySvodkaBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Assigning id before each lookup means that, after a break, id holds the ID that was not
      // found.
      id = R.id.btnSvodka;
      Button btnSvodka = ViewBindings.findChildViewById(rootView, id);
      if (btnSvodka == null) {
        break missingId;
      }

      id = R.id.tvSvodka;
      TextView tvSvodka = ViewBindings.findChildViewById(rootView, id);
      if (tvSvodka == null) {
        break missingId;
      }

      // Throws ClassCastException if the root view is not a ScrollView.
      return new ActivitySvodkaBinding((ScrollView) rootView, btnSvodka, tvSvodka);
    }
    // Converts the failed numeric ID to its resource name for the message; this line is reached
    // only through a break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
