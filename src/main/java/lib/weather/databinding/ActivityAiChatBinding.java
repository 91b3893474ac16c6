/*
 * View binding for the activity_ai_chat layout, exposing the included banner, the fragment
 * container and the root ConstraintLayout as typed fields. Callers either inflate the layout or
 * bind a view that already exists. bind looks up each required child by id and throws at once if
 * one is absent, so a layout edit that drops or renames one of these ids shows up as an exception
 * at bind time.
 */
package lib.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lib.page.core.databinding.ContainerBannerBinding;
import lib.weather.R;

public final class ActivityAiChatBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ContainerBannerBinding adLayout;

  @NonNull
  public final FragmentContainerView container;

  @NonNull
  public final ConstraintLayout fieldRoot;

  private ActivityAiChatBinding(@NonNull ConstraintLayout rootView,
      @NonNull ContainerBannerBinding adLayout, @NonNull FragmentContainerView container,
      @NonNull ConstraintLayout fieldRoot) {
    this.rootView = rootView;
    this.adLayout = adLayout;
    this.container = container;
    this.fieldRoot = fieldRoot;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAiChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAiChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is always inflated detached and then added by hand, so attachToParent true needs a
    // non-null parent or addView throws.
    View root = inflater.inflate(R.layout.activity_ai_chat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAiChatBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets each failed lookup break out with id still holding the missing view's
    // id. The code after the block turns that id into its resource name for the exception message.
    missingId: {
      id = R.id.ad_layout;
      View adLayout = ViewBindings.findChildViewById(rootView, id);
      if (adLayout == null) {
        break missingId;
      }
      ContainerBannerBinding binding_adLayout = ContainerBannerBinding.bind(adLayout);

      id = R.id.container;
      FragmentContainerView container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      // The root itself serves as fieldRoot, so this cast and the one for rootView require the
      // layout's top element to be a ConstraintLayout.
      ConstraintLayout fieldRoot = (ConstraintLayout) rootView;

      return new ActivityAiChatBinding((ConstraintLayout) rootView, binding_adLayout, container,
          fieldRoot);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
