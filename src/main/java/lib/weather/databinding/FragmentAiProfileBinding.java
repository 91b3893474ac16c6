/*
 * Holds typed references to the twenty views of the fragment_ai_profile layout and to its
 * ConstraintLayout root. Callers either use inflate, which inflates the layout, optionally adds it
 * to a parent and passes the new root to bind, or call bind directly on a view that is already
 * inflated. bind looks up every ID in a fixed order and builds the object only when all of them
 * are found, so an instance never holds a null field. The first absent ID ends the scan and is
 * named in a NullPointerException.
 */
package lib.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.hdodenhof.circleimageview.CircleImageView;

import lib.weather.R;

public final class FragmentAiProfileBinding implements ViewBinding {
  /**
   * The same view that was passed to bind and cast there to ConstraintLayout; outside code reaches
   * it only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton btnClose;

  @NonNull
  public final Button btnFemale;

  /**
   * Despite the btn prefix this is a ConstraintLayout, not a Button, so a listener set here covers
   * the whole container; btnJob (TextView) and btnLogout (LinearLayout) are likewise not Buttons.
   */
  @NonNull
  public final ConstraintLayout btnGoogleLogin;

  @NonNull
  public final TextView btnJob;

  @NonNull
  public final LinearLayout btnLogout;

  @NonNull
  public final Button btnMale;

  @NonNull
  public final Button buttonDone;

  @NonNull
  public final EditText editBirthday;

  @NonNull
  public final EditText editName;

  @NonNull
  public final LinearLayout fieldClose;

  @NonNull
  public final ConstraintLayout fieldJob;

  @NonNull
  public final ConstraintLayout fieldLogin;

  @NonNull
  public final ConstraintLayout fieldProfile;

  @NonNull
  public final ConstraintLayout fieldTitle;

  @NonNull
  public final ConstraintLayout fieldTop;

  @NonNull
  public final CircleImageView imgEmailProfile;

  @NonNull
  public final TextView textAdress;

  @NonNull
  public final TextView textLoginDes;

  @NonNull
  public final TextView textName;

  @NonNull
  public final TextView textReset;

  private FragmentAiProfileBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton btnClose, @NonNull Button btnFemale,
      @NonNull ConstraintLayout btnGoogleLogin, @NonNull TextView btnJob,
      @NonNull LinearLayout btnLogout, @NonNull Button btnMale, @NonNull Button buttonDone,
      @NonNull EditText editBirthday, @NonNull EditText editName, @NonNull LinearLayout fieldClose,
      @NonNull ConstraintLayout fieldJob, @NonNull ConstraintLayout fieldLogin,
      @NonNull ConstraintLayout fieldProfile, @NonNull ConstraintLayout fieldTitle,
      @NonNull ConstraintLayout fieldTop, @NonNull CircleImageView imgEmailProfile,
      @NonNull TextView textAdress, @NonNull TextView textLoginDes, @NonNull TextView textName,
      @NonNull TextView textReset) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnFemale = btnFemale;
    this.btnGoogleLogin = btnGoogleLogin;
    this.btnJob = btnJob;
    this.btnLogout = btnLogout;
    this.btnMale = btnMale;
    this.buttonDone = buttonDone;
    this.editBirthday = editBirthday;
    this.editName = editName;
    this.fieldClose = fieldClose;
    this.fieldJob = fieldJob;
    this.fieldLogin = fieldLogin;
    this.fieldProfile = fieldProfile;
    this.fieldTitle = fieldTitle;
    this.fieldTop = fieldTop;
    this.imgEmailProfile = imgEmailProfile;
    this.textAdress = textAdress;
    this.textLoginDes = textLoginDes;
    this.textName = textName;
    this.textReset = textReset;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false); with no parent, LayoutInflater cannot build
   * LayoutParams for the root, so the root's layout_ attributes are not applied until it is added
   * somewhere.
   */
  @NonNull
  public static FragmentAiProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false; if attachToParent is true and parent is
   * null, the addView call below throws NullPointerException.
   */
  @NonNull
  public static FragmentAiProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the parent supply LayoutParams for the root,
    // while the return value stays the layout root rather than the parent that bind could not use.
    View root = inflater.inflate(R.layout.fragment_ai_profile, parent, false);
    if (attachToParent) {
      // The view is added before bind runs, so if a lookup then fails the exception propagates
      // with the view already attached to parent.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Example: if btn_close and btn_female are found but btn_google_login is not, id still holds
   * R.id.btn_google_login when the break fires, so the message names that resource and the later
   * IDs are never checked.
   */
  @NonNull
  public static FragmentAiProfileBinding bind(@NonNull View rootView) {
    // Each lookup keeps its ID so the failure message can name the missing view.
    int id;
    // A break inside this labeled block skips the return and lands on the error path below;
    // control cannot fall out of the block normally because it ends in a return.
    missingId: {
      id = R.id.btn_close;
      // findChildViewById searches the children of rootView, not rootView itself, and its result
      // is cast to the declared type, so a view of another type under this ID throws
      // ClassCastException instead of the missing-view error.
      ImageButton btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btn_female;
      Button btnFemale = ViewBindings.findChildViewById(rootView, id);
      if (btnFemale == null) {
        break missingId;
      }

      id = R.id.btn_google_login;
      ConstraintLayout btnGoogleLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnGoogleLogin == null) {
        break missingId;
      }

      id = R.id.btn_job;
      TextView btnJob = ViewBindings.findChildViewById(rootView, id);
      if (btnJob == null) {
        break missingId;
      }

      id = R.id.btn_logout;
      LinearLayout btnLogout = ViewBindings.findChildViewById(rootView, id);
      if (btnLogout == null) {
        break missingId;
      }

      id = R.id.btn_male;
      Button btnMale = ViewBindings.findChildViewById(rootView, id);
      if (btnMale == null) {
        break missingId;
      }

      id = R.id.button_done;
      Button buttonDone = ViewBindings.findChildViewById(rootView, id);
      if (buttonDone == null) {
        break missingId;
      }

      id = R.id.edit_birthday;
      EditText editBirthday = ViewBindings.findChildViewById(rootView, id);
      if (editBirthday == null) {
        break missingId;
      }

      id = R.id.edit_name;
      EditText editName = ViewBindings.findChildViewById(rootView, id);
      if (editName == null) {
        break missingId;
      }

      id = R.id.field_close;
      LinearLayout fieldClose = ViewBindings.findChildViewById(rootView, id);
      if (fieldClose == null) {
        break missingId;
      }

      id = R.id.field_job;
      ConstraintLayout fieldJob = ViewBindings.findChildViewById(rootView, id);
      if (fieldJob == null) {
        break missingId;
      }

      id = R.id.field_login;
      ConstraintLayout fieldLogin = ViewBindings.findChildViewById(rootView, id);
      if (fieldLogin == null) {
        break missingId;
      }

      id = R.id.field_profile;
      ConstraintLayout fieldProfile = ViewBindings.findChildViewById(rootView, id);
      if (fieldProfile == null) {
        break missingId;
      }

      id = R.id.field_title;
      ConstraintLayout fieldTitle = ViewBindings.findChildViewById(rootView, id);
      if (fieldTitle == null) {
        break missingId;
      }

      id = R.id.field_top;
      ConstraintLayout fieldTop = ViewBindings.findChildViewById(rootView, id);
      if (fieldTop == null) {
        break missingId;
      }

      id = R.id.img_email_profile;
      CircleImageView imgEmailProfile = ViewBindings.findChildViewById(rootView, id);
      if (imgEmailProfile == null) {
        break missingId;
      }

      id = R.id.text_adress;
      TextView textAdress = ViewBindings.findChildViewById(rootView, id);
      if (textAdress == null) {
        break missingId;
      }

      id = R.id.text_login_des;
      TextView textLoginDes = ViewBindings.findChildViewById(rootView, id);
      if (textLoginDes == null) {
        break missingId;
      }

      id = R.id.text_name;
      TextView textName = ViewBindings.findChildViewById(rootView, id);
      if (textName == null) {
        break missingId;
      }

      id = R.id.text_reset;
      TextView textReset = ViewBindings.findChildViewById(rootView, id);
      if (textReset == null) {
        break missingId;
      }

      // The root is cast only after every lookup succeeded; a root that is not a ConstraintLayout
      // throws ClassCastException here.
      return new FragmentAiProfileBinding((ConstraintLayout) rootView, btnClose, btnFemale,
          btnGoogleLogin, btnJob, btnLogout, btnMale, buttonDone, editBirthday, editName, fieldClose,
          fieldJob, fieldLogin, fieldProfile, fieldTitle, fieldTop, imgEmailProfile, textAdress,
          textLoginDes, textName, textReset);
    }
    // getResourceName turns the numeric ID into its package-prefixed type/entry form, such as one
    // ending in id/text_reset, which makes the message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
