/*
 * Holds direct references to the views of the dialog_ai_job layout so that callers reach them
 * without lookups. inflate builds the view tree and hands it to bind, which finds 33 child views
 * by id in a fixed order and passes them, with the root, to the private constructor. The first id
 * that cannot be found stops the lookup and throws NullPointerException naming that id. The
 * binding keeps no state beyond these final view references and never changes them after
 * construction.
 */
package lib.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lib.weather.R;

/**
 * View binding of dialog_ai_job (the job picker of AiJobBottomFragment): a row per job, each with
 * its label and a check mark, and a field for a job typed by the user.
 */
public final class DialogAiJobBinding implements ViewBinding {
  /**
   * The root is kept private and exposed through getRoot; bind casts the view it is given to
   * LinearLayout, so the layout's top view must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Every public view field is final and non-null because bind only constructs a binding once all
   * of them were found.
   */
  @NonNull
  public final ImageView btnClose;

  /**
   * The view with this id is assigned to a ScrollView variable in bind, so a view of any other
   * type there fails with ClassCastException rather than a missing-view error.
   */
  @NonNull
  public final ScrollView scroll;

  /**
   * The only EditText here, separate from its own row (fieldSelfEdit, imgSelfEdit, textSelfEdit);
   * it is looked up third, so a layout missing it fails before any row is checked.
   */
  @NonNull
  public final EditText editSelfEdit;

  /**
   * First of ten rows that share one pattern: a ConstraintLayout container followed by an
   * ImageView and a TextView, named after the same layout id stem (field_office, img_office,
   * text_office).
   */
  @NonNull
  public final ConstraintLayout fieldOffice;

  @NonNull
  public final ImageView imgOffice;

  @NonNull
  public final TextView textOffice;

  @NonNull
  public final ConstraintLayout fieldPro;

  @NonNull
  public final ImageView imgPro;

  @NonNull
  public final TextView textPro;

  @NonNull
  public final ConstraintLayout fieldPublic;

  @NonNull
  public final ImageView imgPublic;

  @NonNull
  public final TextView textPublic;

  @NonNull
  public final ConstraintLayout fieldSelfEmployed;

  @NonNull
  public final ImageView imgSelfEmployed;

  @NonNull
  public final TextView textSelfEmployed;

  /**
   * Field names follow the layout ids as they stand (field_freelaner becomes fieldFreelaner), so
   * renaming a field here means renaming its id in dialog_ai_job.
   */
  @NonNull
  public final ConstraintLayout fieldFreelaner;

  @NonNull
  public final ImageView imgFreelaner;

  @NonNull
  public final TextView textFreelaner;

  @NonNull
  public final ConstraintLayout fieldHousewife;

  @NonNull
  public final ImageView imgHousewife;

  @NonNull
  public final TextView textHousewife;

  @NonNull
  public final ConstraintLayout fieldStudent;

  @NonNull
  public final ImageView imgStudent;

  @NonNull
  public final TextView textStudent;

  @NonNull
  public final ConstraintLayout fieldNo;

  @NonNull
  public final ImageView imgNo;

  @NonNull
  public final TextView textNo;

  @NonNull
  public final ConstraintLayout fieldNotChoice;

  @NonNull
  public final ImageView imgNotChoice;

  @NonNull
  public final TextView textNotChoice;

  /**
   * Last row in the lookup order; its text input is editSelfEdit, held apart from the row's three
   * views.
   */
  @NonNull
  public final ConstraintLayout fieldSelfEdit;

  @NonNull
  public final ImageView imgSelfEdit;

  @NonNull
  public final TextView textSelfEdit;

  /**
   * Only bind calls this, after every view is found; the parameter order must match the argument
   * order of the call at the end of bind, since the many ImageView and TextView parameters share
   * types and a swap would still compile.
   */
  private DialogAiJobBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView btnClose,
      @NonNull ScrollView scroll,
      @NonNull EditText editSelfEdit,
      @NonNull ConstraintLayout fieldOffice,
      @NonNull ImageView imgOffice,
      @NonNull TextView textOffice,
      @NonNull ConstraintLayout fieldPro,
      @NonNull ImageView imgPro,
      @NonNull TextView textPro,
      @NonNull ConstraintLayout fieldPublic,
      @NonNull ImageView imgPublic,
      @NonNull TextView textPublic,
      @NonNull ConstraintLayout fieldSelfEmployed,
      @NonNull ImageView imgSelfEmployed,
      @NonNull TextView textSelfEmployed,
      @NonNull ConstraintLayout fieldFreelaner,
      @NonNull ImageView imgFreelaner,
      @NonNull TextView textFreelaner,
      @NonNull ConstraintLayout fieldHousewife,
      @NonNull ImageView imgHousewife,
      @NonNull TextView textHousewife,
      @NonNull ConstraintLayout fieldStudent,
      @NonNull ImageView imgStudent,
      @NonNull TextView textStudent,
      @NonNull ConstraintLayout fieldNo,
      @NonNull ImageView imgNo,
      @NonNull TextView textNo,
      @NonNull ConstraintLayout fieldNotChoice,
      @NonNull ImageView imgNotChoice,
      @NonNull TextView textNotChoice,
      @NonNull ConstraintLayout fieldSelfEdit,
      @NonNull ImageView imgSelfEdit,
      @NonNull TextView textSelfEdit) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.scroll = scroll;
    this.editSelfEdit = editSelfEdit;
    this.fieldOffice = fieldOffice;
    this.imgOffice = imgOffice;
    this.textOffice = textOffice;
    this.fieldPro = fieldPro;
    this.imgPro = imgPro;
    this.textPro = textPro;
    this.fieldPublic = fieldPublic;
    this.imgPublic = imgPublic;
    this.textPublic = textPublic;
    this.fieldSelfEmployed = fieldSelfEmployed;
    this.imgSelfEmployed = imgSelfEmployed;
    this.textSelfEmployed = textSelfEmployed;
    this.fieldFreelaner = fieldFreelaner;
    this.imgFreelaner = imgFreelaner;
    this.textFreelaner = textFreelaner;
    this.fieldHousewife = fieldHousewife;
    this.imgHousewife = imgHousewife;
    this.textHousewife = textHousewife;
    this.fieldStudent = fieldStudent;
    this.imgStudent = imgStudent;
    this.textStudent = textStudent;
    this.fieldNo = fieldNo;
    this.imgNo = imgNo;
    this.textNo = textNo;
    this.fieldNotChoice = fieldNotChoice;
    this.imgNotChoice = imgNotChoice;
    this.textNotChoice = textNotChoice;
    this.fieldSelfEdit = fieldSelfEdit;
    this.imgSelfEdit = imgSelfEdit;
    this.textSelfEdit = textSelfEdit;
  }

  /**
   * Returns the LinearLayout given to bind, typed more narrowly than the View that ViewBinding
   * declares.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout attributes are not resolved against any
   * container and nothing is attached.
   */
  @NonNull
  public static DialogAiJobBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAiJobBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false and then calling addView lets the parent supply layout
    // params while the layout root, not the parent, is returned; when attachToParent is true,
    // parent must not be null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.dialog_ai_job, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view tree that contains these ids, whether it was inflated here or elsewhere.
   */
  @NonNull
  public static DialogAiJobBinding bind(@NonNull View rootView) {
    // id is declared outside the labelled block so that, after a break, it still holds the id
    // whose lookup failed.
    int id;
    // Each lookup in the block writes id first and then tests the result; a break skips the
    // constructor call and falls through to the throw below.
    missingId: {
      id = R.id.btn_close;
      // findChildViewById searches the views below rootView, not rootView itself, and signals a
      // missing view by returning null rather than throwing.
      ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.scroll;
      ScrollView scroll = ViewBindings.findChildViewById(rootView, id);
      if (scroll == null) {
        break missingId;
      }

      id = R.id.edit_self_edit;
      EditText editSelfEdit = ViewBindings.findChildViewById(rootView, id);
      if (editSelfEdit == null) {
        break missingId;
      }

      id = R.id.field_office;
      ConstraintLayout fieldOffice = ViewBindings.findChildViewById(rootView, id);
      if (fieldOffice == null) {
        break missingId;
      }

      id = R.id.img_office;
      ImageView imgOffice = ViewBindings.findChildViewById(rootView, id);
      if (imgOffice == null) {
        break missingId;
      }

      id = R.id.text_office;
      TextView textOffice = ViewBindings.findChildViewById(rootView, id);
      if (textOffice == null) {
        break missingId;
      }

      id = R.id.field_pro;
      ConstraintLayout fieldPro = ViewBindings.findChildViewById(rootView, id);
      if (fieldPro == null) {
        break missingId;
      }

      id = R.id.img_pro;
      ImageView imgPro = ViewBindings.findChildViewById(rootView, id);
      if (imgPro == null) {
        break missingId;
      }

      id = R.id.text_pro;
      TextView textPro = ViewBindings.findChildViewById(rootView, id);
      if (textPro == null) {
        break missingId;
      }

      id = R.id.field_public;
      ConstraintLayout fieldPublic = ViewBindings.findChildViewById(rootView, id);
      if (fieldPublic == null) {
        break missingId;
      }

      id = R.id.img_public;
      ImageView imgPublic = ViewBindings.findChildViewById(rootView, id);
      if (imgPublic == null) {
        break missingId;
      }

      id = R.id.text_public;
      TextView textPublic = ViewBindings.findChildViewById(rootView, id);
      if (textPublic == null) {
        break missingId;
      }

      id = R.id.field_self_employed;
      ConstraintLayout fieldSelfEmployed = ViewBindings.findChildViewById(rootView, id);
      if (fieldSelfEmployed == null) {
        break missingId;
      }

      id = R.id.img_self_employed;
      ImageView imgSelfEmployed = ViewBindings.findChildViewById(rootView, id);
      if (imgSelfEmployed == null) {
        break missingId;
      }

      id = R.id.text_self_employed;
      TextView textSelfEmployed = ViewBindings.findChildViewById(rootView, id);
      if (textSelfEmployed == null) {
        break missingId;
      }

      id = R.id.field_freelaner;
      ConstraintLayout fieldFreelaner = ViewBindings.findChildViewById(rootView, id);
      if (fieldFreelaner == null) {
        break missingId;
      }

      id = R.id.img_freelaner;
      ImageView imgFreelaner = ViewBindings.findChildViewById(rootView, id);
      if (imgFreelaner == null) {
        break missingId;
      }

      id = R.id.text_freelaner;
      TextView textFreelaner = ViewBindings.findChildViewById(rootView, id);
      if (textFreelaner == null) {
        break missingId;
      }

      id = R.id.field_housewife;
      ConstraintLayout fieldHousewife = ViewBindings.findChildViewById(rootView, id);
      if (fieldHousewife == null) {
        break missingId;
      }

      id = R.id.img_housewife;
      ImageView imgHousewife = ViewBindings.findChildViewById(rootView, id);
      if (imgHousewife == null) {
        break missingId;
      }

      id = R.id.text_housewife;
      TextView textHousewife = ViewBindings.findChildViewById(rootView, id);
      if (textHousewife == null) {
        break missingId;
      }

      id = R.id.field_student;
      ConstraintLayout fieldStudent = ViewBindings.findChildViewById(rootView, id);
      if (fieldStudent == null) {
        break missingId;
      }

      id = R.id.img_student;
      ImageView imgStudent = ViewBindings.findChildViewById(rootView, id);
      if (imgStudent == null) {
        break missingId;
      }

      id = R.id.text_student;
      TextView textStudent = ViewBindings.findChildViewById(rootView, id);
      if (textStudent == null) {
        break missingId;
      }

      id = R.id.field_no;
      ConstraintLayout fieldNo = ViewBindings.findChildViewById(rootView, id);
      if (fieldNo == null) {
        break missingId;
      }

      id = R.id.img_no;
      ImageView imgNo = ViewBindings.findChildViewById(rootView, id);
      if (imgNo == null) {
        break missingId;
      }

      id = R.id.text_no;
      TextView textNo = ViewBindings.findChildViewById(rootView, id);
      if (textNo == null) {
        break missingId;
      }

      id = R.id.field_not_choice;
      ConstraintLayout fieldNotChoice = ViewBindings.findChildViewById(rootView, id);
      if (fieldNotChoice == null) {
        break missingId;
      }

      id = R.id.img_not_choice;
      ImageView imgNotChoice = ViewBindings.findChildViewById(rootView, id);
      if (imgNotChoice == null) {
        break missingId;
      }

      id = R.id.text_not_choice;
      TextView textNotChoice = ViewBindings.findChildViewById(rootView, id);
      if (textNotChoice == null) {
        break missingId;
      }

      id = R.id.field_self_edit;
      ConstraintLayout fieldSelfEdit = ViewBindings.findChildViewById(rootView, id);
      if (fieldSelfEdit == null) {
        break missingId;
      }

      id = R.id.img_self_edit;
      ImageView imgSelfEdit = ViewBindings.findChildViewById(rootView, id);
      if (imgSelfEdit == null) {
        break missingId;
      }

      id = R.id.text_self_edit;
      TextView textSelfEdit = ViewBindings.findChildViewById(rootView, id);
      if (textSelfEdit == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a LinearLayout; any other root type throws
      // ClassCastException here, after all children were found.
      return new DialogAiJobBinding((LinearLayout) rootView, btnClose, scroll, editSelfEdit, fieldOffice, imgOffice, textOffice, fieldPro, imgPro, textPro, fieldPublic, imgPublic, textPublic, fieldSelfEmployed, imgSelfEmployed, textSelfEmployed, fieldFreelaner, imgFreelaner, textFreelaner, fieldHousewife, imgHousewife, textHousewife, fieldStudent, imgStudent, textStudent, fieldNo, imgNo, textNo, fieldNotChoice, imgNotChoice, textNotChoice, fieldSelfEdit, imgSelfEdit, textSelfEdit);
    }
    // If, for example, img_pro were absent, id would still hold R.id.img_pro, and getResourceName
    // would give its full package:id/img_pro name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers of inflate and bind never receive a partly
    // filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
