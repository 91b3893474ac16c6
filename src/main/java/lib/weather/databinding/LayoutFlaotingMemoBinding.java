/*
 * Wraps the view tree of the layout_flaoting_memo layout and gives typed references to its
 * ConstraintLayout root and eighteen child views. Either inflate overload builds the tree from the
 * layout resource and passes its root to bind. bind looks up each child by id in a fixed order and
 * builds the object only after every lookup has succeeded. Callers can also call bind directly on
 * a tree inflated elsewhere. All references are final and set once, so the object keeps the views
 * it was bound to and does not follow later changes to the tree.
 */
package lib.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lib.weather.R;

/**
 * Instances come only from bind, so once an object exists every field is non-null. If a layout
 * edit removes or renames one of these ids, bind throws rather than returning a partly filled
 * object.
 */
public final class LayoutFlaotingMemoBinding implements ViewBinding {
  /**
   * Private and reached through getRoot, so the ViewBinding interface is the one way to get the
   * top-level view.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is the first child bind looks up, so if it is missing, its id is the one reported even
   * when other children are missing too.
   */
  @NonNull
  public final ImageButton btnFabMother;

  @NonNull
  public final ImageView btnMylistAdd;

  @NonNull
  public final ImageView btnNoteAdd;

  @NonNull
  public final ImageView btnTodoAdd;

  @NonNull
  public final ImageView btnWishAdd;

  @NonNull
  public final LinearLayout fieldFabMother;

  @NonNull
  public final LinearLayout fieldMylist;

  @NonNull
  public final LinearLayout fieldNote;

  @NonNull
  public final LinearLayout fieldTodo;

  @NonNull
  public final LinearLayout fieldWish;

  @NonNull
  public final ImageView imgMylist;

  @NonNull
  public final ImageView imgNote;

  @NonNull
  public final ImageView imgTodo;

  @NonNull
  public final ImageView imgWish;

  @NonNull
  public final TextView textMylist;

  @NonNull
  public final TextView textNote;

  @NonNull
  public final TextView textTodo;

  @NonNull
  public final TextView textWish;

  /**
   * Private so that only bind can build an instance, and only after all lookups pass. It just
   * stores the references it is given.
   */
  private LayoutFlaotingMemoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton btnFabMother, @NonNull ImageView btnMylistAdd,
      @NonNull ImageView btnNoteAdd, @NonNull ImageView btnTodoAdd, @NonNull ImageView btnWishAdd,
      @NonNull LinearLayout fieldFabMother, @NonNull LinearLayout fieldMylist,
      @NonNull LinearLayout fieldNote, @NonNull LinearLayout fieldTodo,
      @NonNull LinearLayout fieldWish, @NonNull ImageView imgMylist, @NonNull ImageView imgNote,
      @NonNull ImageView imgTodo, @NonNull ImageView imgWish, @NonNull TextView textMylist,
      @NonNull TextView textNote, @NonNull TextView textTodo, @NonNull TextView textWish) {
    this.rootView = rootView;
    this.btnFabMother = btnFabMother;
    this.btnMylistAdd = btnMylistAdd;
    this.btnNoteAdd = btnNoteAdd;
    this.btnTodoAdd = btnTodoAdd;
    this.btnWishAdd = btnWishAdd;
    this.fieldFabMother = fieldFabMother;
    this.fieldMylist = fieldMylist;
    this.fieldNote = fieldNote;
    this.fieldTodo = fieldTodo;
    this.fieldWish = fieldWish;
    this.imgMylist = imgMylist;
    this.imgNote = imgNote;
    this.imgTodo = imgTodo;
    this.imgWish = imgWish;
    this.textMylist = textMylist;
    this.textNote = textNote;
    this.textTodo = textTodo;
    this.textWish = textWish;
  }

  /**
   * Returns the same ConstraintLayout that bind received, typed narrower than the interface's View
   * so callers need no cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Produces a detached tree: with no parent, the inflater has no parent to build layout params
   * for the root, and nothing is attached.
   */
  @NonNull
  public static LayoutFlaotingMemoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null because it is dereferenced to add the
   * root.
   */
  @NonNull
  public static LayoutFlaotingMemoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root gets layout params suited to it, but attaching is always
    // left off here. Attaching is done below, so the same detached root reaches bind in both
    // cases.
    View root = inflater.inflate(R.layout.layout_flaoting_memo, parent, false);
    if (attachToParent) {
      // Attaching happens before bind, so if a required child is missing, the root is already
      // inside parent when bind throws.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any View whose subtree holds the required ids. The root itself must be a
   * ConstraintLayout, or the final cast throws ClassCastException.
   */
  @NonNull
  public static LayoutFlaotingMemoBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which the error below reports.
    int id;
    missingId: {
      // Each step stores the id before searching, so at a break the variable holds exactly the id
      // that was not found. For example, if btn_note_add is absent, the first two lookups succeed,
      // the third breaks out, and id still holds R.id.btn_note_add.
      id = R.id.btn_fab_mother;
      ImageButton btnFabMother = ViewBindings.findChildViewById(rootView, id);
      if (btnFabMother == null) {
        break missingId;
      }

      id = R.id.btn_mylist_add;
      ImageView btnMylistAdd = ViewBindings.findChildViewById(rootView, id);
      if (btnMylistAdd == null) {
        break missingId;
      }

      id = R.id.btn_note_add;
      ImageView btnNoteAdd = ViewBindings.findChildViewById(rootView, id);
      if (btnNoteAdd == null) {
        break missingId;
      }

      id = R.id.btn_todo_add;
      ImageView btnTodoAdd = ViewBindings.findChildViewById(rootView, id);
      if (btnTodoAdd == null) {
        break missingId;
      }

      id = R.id.btn_wish_add;
      ImageView btnWishAdd = ViewBindings.findChildViewById(rootView, id);
      if (btnWishAdd == null) {
        break missingId;
      }

      id = R.id.field_fab_mother;
      LinearLayout fieldFabMother = ViewBindings.findChildViewById(rootView, id);
      if (fieldFabMother == null) {
        break missingId;
      }

      id = R.id.field_mylist;
      LinearLayout fieldMylist = ViewBindings.findChildViewById(rootView, id);
      if (fieldMylist == null) {
        break missingId;
      }

      id = R.id.field_note;
      LinearLayout fieldNote = ViewBindings.findChildViewById(rootView, id);
      if (fieldNote == null) {
        break missingId;
      }

      id = R.id.field_todo;
      LinearLayout fieldTodo = ViewBindings.findChildViewById(rootView, id);
      if (fieldTodo == null) {
        break missingId;
      }

      id = R.id.field_wish;
      LinearLayout fieldWish = ViewBindings.findChildViewById(rootView, id);
      if (fieldWish == null) {
        break missingId;
      }

      id = R.id.img_mylist;
      ImageView imgMylist = ViewBindings.findChildViewById(rootView, id);
      if (imgMylist == null) {
        break missingId;
      }

      id = R.id.img_note;
      ImageView imgNote = ViewBindings.findChildViewById(rootView, id);
      if (imgNote == null) {
        break missingId;
      }

      id = R.id.img_todo;
      ImageView imgTodo = ViewBindings.findChildViewById(rootView, id);
      if (imgTodo == null) {
        break missingId;
      }

      id = R.id.img_wish;
      ImageView imgWish = ViewBindings.findChildViewById(rootView, id);
      if (imgWish == null) {
        break missingId;
      }

      id = R.id.text_mylist;
      TextView textMylist = ViewBindings.findChildViewById(rootView, id);
      if (textMylist == null) {
        break missingId;
      }

      id = R.id.text_note;
      TextView textNote = ViewBindings.findChildViewById(rootView, id);
      if (textNote == null) {
        break missingId;
      }

      id = R.id.text_todo;
      TextView textTodo = ViewBindings.findChildViewById(rootView, id);
      if (textTodo == null) {
        break missingId;
      }

      id = R.id.text_wish;
      TextView textWish = ViewBindings.findChildViewById(rootView, id);
      if (textWish == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups returned a view. The root is cast rather than
      // searched for because it is the top of the tree, not a child.
      return new LayoutFlaotingMemoBinding((ConstraintLayout) rootView, btnFabMother, btnMylistAdd,
          btnNoteAdd, btnTodoAdd, btnWishAdd, fieldFabMother, fieldMylist, fieldNote, fieldTodo,
          fieldWish, imgMylist, imgNote, imgTodo, imgWish, textMylist, textNote, textTodo,
          textWish);
    }
    // Turns the numeric id into its resource name, so the message names the layout entry instead
    // of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
