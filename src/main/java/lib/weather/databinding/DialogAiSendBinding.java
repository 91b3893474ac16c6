/*
 * Wraps an inflated dialog_ai_send layout and holds typed references to its ConstraintLayout root
 * and eleven named children, so callers read fields instead of searching the tree. Both inflate
 * overloads inflate the layout and then pass the root to bind. bind resolves each child id once,
 * in declaration order, and either builds the binding or throws on the first id it cannot find.
 * All fields are final and are set only in the private constructor, so any instance holds a
 * non-null view for every field, all from one inflated tree.
 */
package lib.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;

import lib.weather.R;

public final class DialogAiSendBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout btnEnter;

  @NonNull
  public final EditText editQuestion;

  @NonNull
  public final LinearLayout fieldClose;

  @NonNull
  public final ConstraintLayout fieldQuestion;

  @NonNull
  public final LinearLayout fieldRe;

  @NonNull
  public final ImageView imageSend;

  @NonNull
  public final ImageView imgRe;

  @NonNull
  public final LottieAnimationView lottieSend;

  @NonNull
  public final TextView textRe;

  @NonNull
  public final TextView textSend;

  @NonNull
  public final TextView textTitle;

  private DialogAiSendBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout btnEnter, @NonNull EditText editQuestion,
      @NonNull LinearLayout fieldClose, @NonNull ConstraintLayout fieldQuestion,
      @NonNull LinearLayout fieldRe, @NonNull ImageView imageSend, @NonNull ImageView imgRe,
      @NonNull LottieAnimationView lottieSend, @NonNull TextView textRe, @NonNull TextView textSend,
      @NonNull TextView textTitle) {
    this.rootView = rootView;
    this.btnEnter = btnEnter;
    this.editQuestion = editQuestion;
    this.fieldClose = fieldClose;
    this.fieldQuestion = fieldQuestion;
    this.fieldRe = fieldRe;
    this.imageSend = imageSend;
    this.imgRe = imgRe;
    this.lottieSend = lottieSend;
    this.textRe = textRe;
    this.textSend = textSend;
    this.textTitle = textTitle;
  }

  /**
   * Returns the same view that bind received, already cast to ConstraintLayout there.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and stays detached
   * until the caller adds it.
   */
  @NonNull
  public static DialogAiSendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAiSendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so parent only supplies layout params.
    // The inflater then returns the layout's own root rather than the parent, and the addView
    // below does the attaching.
    View root = inflater.inflate(R.layout.dialog_ai_send, parent, false);
    // A true flag needs a non-null parent; calling addView on a null parent throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after the add, so if bind throws, root has already been added to parent.
    return bind(root);
  }

  @NonNull
  public static DialogAiSendBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported.
    int id;
    // A break from any check leaves this block and skips the constructor call; id still holds the
    // id that failed.
    missingId: {
      id = R.id.btn_enter;
      // findChildViewById searches the descendants of rootView, not rootView itself, and returns
      // null when none has the id.
      ConstraintLayout btnEnter = ViewBindings.findChildViewById(rootView, id);
      if (btnEnter == null) {
        break missingId;
      }

      id = R.id.edit_question;
      EditText editQuestion = ViewBindings.findChildViewById(rootView, id);
      if (editQuestion == null) {
        break missingId;
      }

      id = R.id.field_close;
      LinearLayout fieldClose = ViewBindings.findChildViewById(rootView, id);
      if (fieldClose == null) {
        break missingId;
      }

      id = R.id.field_question;
      ConstraintLayout fieldQuestion = ViewBindings.findChildViewById(rootView, id);
      if (fieldQuestion == null) {
        break missingId;
      }

      id = R.id.field_re;
      LinearLayout fieldRe = ViewBindings.findChildViewById(rootView, id);
      if (fieldRe == null) {
        break missingId;
      }

      id = R.id.image_send;
      ImageView imageSend = ViewBindings.findChildViewById(rootView, id);
      if (imageSend == null) {
        break missingId;
      }

      id = R.id.img_re;
      ImageView imgRe = ViewBindings.findChildViewById(rootView, id);
      if (imgRe == null) {
        break missingId;
      }

      id = R.id.lottie_send;
      LottieAnimationView lottieSend = ViewBindings.findChildViewById(rootView, id);
      if (lottieSend == null) {
        break missingId;
      }

      id = R.id.text_re;
      TextView textRe = ViewBindings.findChildViewById(rootView, id);
      if (textRe == null) {
        break missingId;
      }

      id = R.id.text_send;
      TextView textSend = ViewBindings.findChildViewById(rootView, id);
      if (textSend == null) {
        break missingId;
      }

      id = R.id.text_title;
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the given root is not a ConstraintLayout.
      return new DialogAiSendBinding((ConstraintLayout) rootView, btnEnter, editQuestion,
          fieldClose, fieldQuestion, fieldRe, imageSend, imgRe, lottieSend, textRe, textSend,
          textTitle);
    }
    // For example, if btn_enter and edit_question resolve but field_close does not, id equals
    // R.id.field_close here and the message ends with that resource's full package:type/entry
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
