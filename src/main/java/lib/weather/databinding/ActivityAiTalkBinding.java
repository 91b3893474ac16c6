/*
 * Gives typed, non-null references to every id-bearing view of the activity_ai_talk layout that
 * this class declares, so callers use fields instead of repeated id lookups. Either inflate
 * overload builds the view tree from the layout resource and hands its root to bind. bind resolves
 * each id in a fixed order and then either constructs the binding or throws, naming the first id
 * it could not find. All fields are final and set once in the private constructor, so a binding
 * always reflects the tree it was bound to, and a new tree needs a new bind call.
 */
package lib.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;

import lib.page.core.databinding.ContainerBannerBinding;
import lib.weather.R;

/**
 * Instances come only from bind, since the constructor is private; both inflate overloads also end
 * in bind.
 */
public final class ActivityAiTalkBinding implements ViewBinding {
  /**
   * Root of the bound tree, returned by getRoot; bind casts the same root view for both this and
   * the public main field, so the two refer to one object.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the ad_view subtree as a nested ContainerBannerBinding rather than a plain View, so its
   * inner views are reached through that object.
   */
  @NonNull
  public final ContainerBannerBinding adView;

  @NonNull
  public final AppCompatImageView btnClose;

  @NonNull
  public final Button btnFemale;

  @NonNull
  public final TextView btnJob;

  @NonNull
  public final Button btnMale;

  @NonNull
  public final TextView btnOtherRequest;

  @NonNull
  public final TextView btnSave;

  @NonNull
  public final EditText editBirthday;

  @NonNull
  public final EditText editNickname;

  @NonNull
  public final ConstraintLayout fieldAiResult;

  @NonNull
  public final ConstraintLayout fieldJob;

  @NonNull
  public final ConstraintLayout fieldTitle;

  @NonNull
  public final ConstraintLayout fieldUserCustom;

  @NonNull
  public final ConstraintLayout fieldUserInfo;

  @NonNull
  public final ConstraintLayout fieldUserInfoInput;

  @NonNull
  public final ImageView imgEditUserInfo;

  @NonNull
  public final ImageView imgType;

  @NonNull
  public final TextView labelBirthday;

  @NonNull
  public final TextView labelGender;

  @NonNull
  public final TextView labelJob;

  @NonNull
  public final TextView labelNickname;

  @NonNull
  public final TextView labelTalk;

  @NonNull
  public final TextView labelUserCustom;

  @NonNull
  public final TextView labelUserInput;

  @NonNull
  public final LottieAnimationView lottieLoadingLife;

  /**
   * Not looked up by id: bind fills it with the root view itself, so it is identical to what
   * getRoot returns.
   */
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final TextView textAiResult;

  @NonNull
  public final TextView textReset;

  @NonNull
  public final TextView textTitle;

  @NonNull
  public final TextView textUserInfo;

  @NonNull
  public final AppCompatImageView viewValance;

  /**
   * Stores the references without checking them; bind only reaches this call after every lookup
   * has returned non-null.
   */
  private ActivityAiTalkBinding(@NonNull ConstraintLayout rootView,
      @NonNull ContainerBannerBinding adView, @NonNull AppCompatImageView btnClose,
      @NonNull Button btnFemale, @NonNull TextView btnJob, @NonNull Button btnMale,
      @NonNull TextView btnOtherRequest, @NonNull TextView btnSave, @NonNull EditText editBirthday,
      @NonNull EditText editNickname, @NonNull ConstraintLayout fieldAiResult,
      @NonNull ConstraintLayout fieldJob, @NonNull ConstraintLayout fieldTitle,
      @NonNull ConstraintLayout fieldUserCustom, @NonNull ConstraintLayout fieldUserInfo,
      @NonNull ConstraintLayout fieldUserInfoInput, @NonNull ImageView imgEditUserInfo,
      @NonNull ImageView imgType, @NonNull TextView labelBirthday, @NonNull TextView labelGender,
      @NonNull TextView labelJob, @NonNull TextView labelNickname, @NonNull TextView labelTalk,
      @NonNull TextView labelUserCustom, @NonNull TextView labelUserInput,
      @NonNull LottieAnimationView lottieLoadingLife, @NonNull ConstraintLayout main,
      @NonNull TextView textAiResult, @NonNull TextView textReset, @NonNull TextView textTitle,
      @NonNull TextView textUserInfo, @NonNull AppCompatImageView viewValance) {
    this.rootView = rootView;
    this.adView = adView;
    this.btnClose = btnClose;
    this.btnFemale = btnFemale;
    this.btnJob = btnJob;
    this.btnMale = btnMale;
    this.btnOtherRequest = btnOtherRequest;
    this.btnSave = btnSave;
    this.editBirthday = editBirthday;
    this.editNickname = editNickname;
    this.fieldAiResult = fieldAiResult;
    this.fieldJob = fieldJob;
    this.fieldTitle = fieldTitle;
    this.fieldUserCustom = fieldUserCustom;
    this.fieldUserInfo = fieldUserInfo;
    this.fieldUserInfoInput = fieldUserInfoInput;
    this.imgEditUserInfo = imgEditUserInfo;
    this.imgType = imgType;
    this.labelBirthday = labelBirthday;
    this.labelGender = labelGender;
    this.labelJob = labelJob;
    this.labelNickname = labelNickname;
    this.labelTalk = labelTalk;
    this.labelUserCustom = labelUserCustom;
    this.labelUserInput = labelUserInput;
    this.lottieLoadingLife = lottieLoadingLife;
    this.main = main;
    this.textAiResult = textAiResult;
    this.textReset = textReset;
    this.textTitle = textTitle;
    this.textUserInfo = textUserInfo;
    this.viewValance = viewValance;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the root stored at construction; no lookup happens here.
    return rootView;
  }

  /**
   * Inflates without a parent, so the root is not attached and, as with any LayoutInflater call
   * given a null root, layout parameters declared on the root element are not applied.
   */
  @NonNull
  public static ActivityAiTalkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAiTalkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, while parent, when non-null, still supplies
    // the layout parameters for the root.
    View root = inflater.inflate(R.layout.activity_ai_talk, parent, false);
    // parent must be non-null whenever attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after attachment, so if a required view is missing the exception is thrown
    // with the root already added to parent.
    return bind(root);
  }

  /**
   * Resolves each required id with ViewBindings.findChildViewById, which searches the descendants
   * of rootView rather than rootView itself, and returns a binding only when all are found.
   * Lookups run in the order written, so that order decides which id the error names: if both
   * btn_female and label_job are absent, the search stops at btn_female and the exception reports
   * it.
   */
  @NonNull
  public static ActivityAiTalkBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Every lookup writes its id into id first, so the break carries no value of its own and the
    // code after the block reads the failing id from that variable.
    missingId: {
      id = R.id.ad_view;
      // Fetched as a plain View because it is handed to ContainerBannerBinding.bind below rather
      // than stored directly.
      View adView = ViewBindings.findChildViewById(rootView, id);
      if (adView == null) {
        break missingId;
      }
      // If ContainerBannerBinding.bind throws, the exception propagates from this line and the ids
      // after ad_view are never checked.
      ContainerBannerBinding binding_adView = ContainerBannerBinding.bind(adView);

      id = R.id.btn_close;
      // findChildViewById is generic, so the result is cast to the declared type at assignment; a
      // view with this id but another type causes a ClassCastException here rather than the
      // missing-view error.
      AppCompatImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btn_female;
      Button btnFemale = ViewBindings.findChildViewById(rootView, id);
      if (btnFemale == null) {
        break missingId;
      }

      id = R.id.btn_job;
      TextView btnJob = ViewBindings.findChildViewById(rootView, id);
      if (btnJob == null) {
        break missingId;
      }

      id = R.id.btn_male;
      Button btnMale = ViewBindings.findChildViewById(rootView, id);
      if (btnMale == null) {
        break missingId;
      }

      id = R.id.btn_other_request;
      TextView btnOtherRequest = ViewBindings.findChildViewById(rootView, id);
      if (btnOtherRequest == null) {
        break missingId;
      }

      id = R.id.btn_save;
      TextView btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.edit_birthday;
      EditText editBirthday = ViewBindings.findChildViewById(rootView, id);
      if (editBirthday == null) {
        break missingId;
      }

      id = R.id.edit_nickname;
      EditText editNickname = ViewBindings.findChildViewById(rootView, id);
      if (editNickname == null) {
        break missingId;
      }

      id = R.id.field_ai_result;
      ConstraintLayout fieldAiResult = ViewBindings.findChildViewById(rootView, id);
      if (fieldAiResult == null) {
        break missingId;
      }

      id = R.id.field_job;
      ConstraintLayout fieldJob = ViewBindings.findChildViewById(rootView, id);
      if (fieldJob == null) {
        break missingId;
      }

      id = R.id.field_title;
      ConstraintLayout fieldTitle = ViewBindings.findChildViewById(rootView, id);
      if (fieldTitle == null) {
        break missingId;
      }

      id = R.id.field_user_custom;
      ConstraintLayout fieldUserCustom = ViewBindings.findChildViewById(rootView, id);
      if (fieldUserCustom == null) {
        break missingId;
      }

      id = R.id.field_user_info;
      ConstraintLayout fieldUserInfo = ViewBindings.findChildViewById(rootView, id);
      if (fieldUserInfo == null) {
        break missingId;
      }

      id = R.id.field_user_info_input;
      ConstraintLayout fieldUserInfoInput = ViewBindings.findChildViewById(rootView, id);
      if (fieldUserInfoInput == null) {
        break missingId;
      }

      id = R.id.img_edit_user_info;
      ImageView imgEditUserInfo = ViewBindings.findChildViewById(rootView, id);
      if (imgEditUserInfo == null) {
        break missingId;
      }

      id = R.id.img_type;
      ImageView imgType = ViewBindings.findChildViewById(rootView, id);
      if (imgType == null) {
        break missingId;
      }

      id = R.id.label_birthday;
      TextView labelBirthday = ViewBindings.findChildViewById(rootView, id);
      if (labelBirthday == null) {
        break missingId;
      }

      id = R.id.label_gender;
      TextView labelGender = ViewBindings.findChildViewById(rootView, id);
      if (labelGender == null) {
        break missingId;
      }

      id = R.id.label_job;
      TextView labelJob = ViewBindings.findChildViewById(rootView, id);
      if (labelJob == null) {
        break missingId;
      }

      id = R.id.label_nickname;
      TextView labelNickname = ViewBindings.findChildViewById(rootView, id);
      if (labelNickname == null) {
        break missingId;
      }

      id = R.id.label_talk;
      TextView labelTalk = ViewBindings.findChildViewById(rootView, id);
      if (labelTalk == null) {
        break missingId;
      }

      id = R.id.label_user_custom;
      TextView labelUserCustom = ViewBindings.findChildViewById(rootView, id);
      if (labelUserCustom == null) {
        break missingId;
      }

      id = R.id.label_user_input;
      TextView labelUserInput = ViewBindings.findChildViewById(rootView, id);
      if (labelUserInput == null) {
        break missingId;
      }

      id = R.id.lottie_loading_life;
      LottieAnimationView lottieLoadingLife = ViewBindings.findChildViewById(rootView, id);
      if (lottieLoadingLife == null) {
        break missingId;
      }

      // The root itself fills main, so there is no lookup or null check; a root that is not a
      // ConstraintLayout fails this cast with ClassCastException.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.text_ai_result;
      TextView textAiResult = ViewBindings.findChildViewById(rootView, id);
      if (textAiResult == null) {
        break missingId;
      }

      id = R.id.text_reset;
      TextView textReset = ViewBindings.findChildViewById(rootView, id);
      if (textReset == null) {
        break missingId;
      }

      id = R.id.text_title;
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      id = R.id.text_user_info;
      TextView textUserInfo = ViewBindings.findChildViewById(rootView, id);
      if (textUserInfo == null) {
        break missingId;
      }

      id = R.id.view_valance;
      AppCompatImageView viewValance = ViewBindings.findChildViewById(rootView, id);
      if (viewValance == null) {
        break missingId;
      }

      // Reached only after every lookup succeeded; adding a view to this binding means adding its
      // field, constructor parameter, lookup and argument here in matching positions.
      return new ActivityAiTalkBinding((ConstraintLayout) rootView, binding_adView, btnClose,
          btnFemale, btnJob, btnMale, btnOtherRequest, btnSave, editBirthday, editNickname,
          fieldAiResult, fieldJob, fieldTitle, fieldUserCustom, fieldUserInfo, fieldUserInfoInput,
          imgEditUserInfo, imgType, labelBirthday, labelGender, labelJob, labelNickname, labelTalk,
          labelUserCustom, labelUserInput, lottieLoadingLife, main, textAiResult, textReset,
          textTitle, textUserInfo, viewValance);
    }
    // getResourceName turns the numeric id into its full package:type/entry name for the message,
    // and it is called only on this failure path.
    String missingId = rootView.getResources().getResourceName(id);
    // This is an unchecked exception, so callers such as inflate pass it up without declaring it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
