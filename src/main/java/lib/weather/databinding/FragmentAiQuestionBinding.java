/*
 * Gives typed access to the views of the fragment_ai_question layout: twenty-eight are found by ID
 * under the root, and one, fieldMother, is the ConstraintLayout root itself. inflate creates the
 * layout, adds it to a parent when asked, and hands the root to bind; bind can also be called on a
 * view that was inflated elsewhere. bind checks the IDs in the order the fields are declared and
 * constructs the object only when every one is present, so each public field of an instance refers
 * to a real view. The first absent ID stops the scan, and its resource name is reported in a
 * NullPointerException.
 */
package lib.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;

import de.hdodenhof.circleimageview.CircleImageView;

import lib.weather.R;

public final class FragmentAiQuestionBinding implements ViewBinding {
  /**
   * Root handed to bind and returned by getRoot; fieldMother holds this same object.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton btnBack;

  /**
   * Not a Button: btnEnter is a ConstraintLayout and btnProfile a CircleImageView, so click
   * handling set on them applies to the whole container or image.
   */
  @NonNull
  public final ConstraintLayout btnEnter;

  @NonNull
  public final CircleImageView btnProfile;

  @NonNull
  public final ImageButton btnRefresh;

  @NonNull
  public final ImageButton btnTop;

  @NonNull
  public final CheckBox checkPrivate;

  @NonNull
  public final EditText editQuestion;

  @NonNull
  public final ConstraintLayout fieldHeader;

  /**
   * fieldHistory and fieldResponse are CardViews, so card properties such as elevation and corner
   * radius are reachable without a cast.
   */
  @NonNull
  public final CardView fieldHistory;

  @NonNull
  public final ConstraintLayout fieldInfo;

  /**
   * Same object as rootView: bind assigns the cast root instead of searching, so this field can
   * never trigger the missing-view error.
   */
  @NonNull
  public final ConstraintLayout fieldMother;

  @NonNull
  public final ConstraintLayout fieldPrivateCheck;

  @NonNull
  public final LinearLayout fieldPrivateGo;

  @NonNull
  public final ConstraintLayout fieldQuestion;

  @NonNull
  public final CardView fieldResponse;

  @NonNull
  public final ImageView imageSend;

  /**
   * line1 and lineInfo are typed as plain View, so only View methods are available on them without
   * a cast.
   */
  @NonNull
  public final View line1;

  @NonNull
  public final View lineInfo;

  @NonNull
  public final LottieAnimationView lottieSend;

  /**
   * Only the RecyclerView itself is bound here; nothing shown gives it an adapter or layout
   * manager, and it displays no items until the caller supplies both.
   */
  @NonNull
  public final RecyclerView recyclerRecommend;

  @NonNull
  public final NestedScrollView scroll;

  @NonNull
  public final TextView textBonus;

  @NonNull
  public final TextView textBonusTitle;

  @NonNull
  public final TextView textHeader;

  @NonNull
  public final TextView textInfo1;

  @NonNull
  public final TextView textPrivateGo;

  @NonNull
  public final TextView textResponse;

  @NonNull
  public final TextView textSend;

  @NonNull
  public final TextView textTitle;

  /**
   * Private and reached only from bind once all lookups have succeeded, so no argument arrives
   * null; fieldMother and rootView arrive as the same object.
   */
  private FragmentAiQuestionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton btnBack, @NonNull ConstraintLayout btnEnter,
      @NonNull CircleImageView btnProfile, @NonNull ImageButton btnRefresh,
      @NonNull ImageButton btnTop, @NonNull CheckBox checkPrivate, @NonNull EditText editQuestion,
      @NonNull ConstraintLayout fieldHeader, @NonNull CardView fieldHistory,
      @NonNull ConstraintLayout fieldInfo, @NonNull ConstraintLayout fieldMother,
      @NonNull ConstraintLayout fieldPrivateCheck, @NonNull LinearLayout fieldPrivateGo,
      @NonNull ConstraintLayout fieldQuestion, @NonNull CardView fieldResponse,
      @NonNull ImageView imageSend, @NonNull View line1, @NonNull View lineInfo,
      @NonNull LottieAnimationView lottieSend, @NonNull RecyclerView recyclerRecommend,
      @NonNull NestedScrollView scroll, @NonNull TextView textBonus,
      @NonNull TextView textBonusTitle, @NonNull TextView textHeader, @NonNull TextView textInfo1,
      @NonNull TextView textPrivateGo, @NonNull TextView textResponse, @NonNull TextView textSend,
      @NonNull TextView textTitle) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnEnter = btnEnter;
    this.btnProfile = btnProfile;
    this.btnRefresh = btnRefresh;
    this.btnTop = btnTop;
    this.checkPrivate = checkPrivate;
    this.editQuestion = editQuestion;
    this.fieldHeader = fieldHeader;
    this.fieldHistory = fieldHistory;
    this.fieldInfo = fieldInfo;
    this.fieldMother = fieldMother;
    this.fieldPrivateCheck = fieldPrivateCheck;
    this.fieldPrivateGo = fieldPrivateGo;
    this.fieldQuestion = fieldQuestion;
    this.fieldResponse = fieldResponse;
    this.imageSend = imageSend;
    this.line1 = line1;
    this.lineInfo = lineInfo;
    this.lottieSend = lottieSend;
    this.recyclerRecommend = recyclerRecommend;
    this.scroll = scroll;
    this.textBonus = textBonus;
    this.textBonusTitle = textBonusTitle;
    this.textHeader = textHeader;
    this.textInfo1 = textInfo1;
    this.textPrivateGo = textPrivateGo;
    this.textResponse = textResponse;
    this.textSend = textSend;
    this.textTitle = textTitle;
  }

  /**
   * Returns the object given to bind, which for inflate results is the freshly inflated layout,
   * attached to a parent only when attachToParent was true.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching; the root's layout_ attributes have no parent to
   * produce LayoutParams, so they are not applied until the view is added somewhere.
   */
  @NonNull
  public static FragmentAiQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true the parent must be non-null, since addView is called on it directly
   * and a null parent throws NullPointerException.
   */
  @NonNull
  public static FragmentAiQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the call returns the layout root itself, which bind needs; the
    // parent is still passed so it can supply LayoutParams for that root.
    View root = inflater.inflate(R.layout.fragment_ai_question, parent, false);
    // Attaching happens before binding, so a missing view in bind throws after the root has
    // already been added to parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Example: if the lookups through edit_question succeed and field_header is absent, id holds
   * R.id.field_header at the break and the message names it; no ID after it is checked.
   * field_mother is never looked up, so it cannot be the reported ID.
   */
  @NonNull
  public static FragmentAiQuestionBinding bind(@NonNull View rootView) {
    // Each lookup keeps its ID so the failure message can name the missing view.
    int id;
    // Any break out of this labeled block skips the constructor call and lands on the error path;
    // the block otherwise always ends in the return.
    missingId: {
      id = R.id.btn_back;
      // findChildViewById searches only the children of rootView, which is why the root cannot be
      // found this way; the result is cast to the declared type, so a view of another type under
      // this ID throws ClassCastException rather than returning null.
      ImageButton btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_enter;
      ConstraintLayout btnEnter = ViewBindings.findChildViewById(rootView, id);
      if (btnEnter == null) {
        break missingId;
      }

      id = R.id.btn_profile;
      CircleImageView btnProfile = ViewBindings.findChildViewById(rootView, id);
      if (btnProfile == null) {
        break missingId;
      }

      id = R.id.btn_refresh;
      ImageButton btnRefresh = ViewBindings.findChildViewById(rootView, id);
      if (btnRefresh == null) {
        break missingId;
      }

      id = R.id.btn_top;
      ImageButton btnTop = ViewBindings.findChildViewById(rootView, id);
      if (btnTop == null) {
        break missingId;
      }

      id = R.id.check_private;
      CheckBox checkPrivate = ViewBindings.findChildViewById(rootView, id);
      if (checkPrivate == null) {
        break missingId;
      }

      id = R.id.edit_question;
      EditText editQuestion = ViewBindings.findChildViewById(rootView, id);
      if (editQuestion == null) {
        break missingId;
      }

      id = R.id.field_header;
      ConstraintLayout fieldHeader = ViewBindings.findChildViewById(rootView, id);
      if (fieldHeader == null) {
        break missingId;
      }

      id = R.id.field_history;
      CardView fieldHistory = ViewBindings.findChildViewById(rootView, id);
      if (fieldHistory == null) {
        break missingId;
      }

      id = R.id.field_info;
      ConstraintLayout fieldInfo = ViewBindings.findChildViewById(rootView, id);
      if (fieldInfo == null) {
        break missingId;
      }

      // The root is assigned directly instead of searched for; this cast throws ClassCastException
      // before the remaining lookups if the root is not a ConstraintLayout.
      ConstraintLayout fieldMother = (ConstraintLayout) rootView;

      id = R.id.field_private_check;
      ConstraintLayout fieldPrivateCheck = ViewBindings.findChildViewById(rootView, id);
      if (fieldPrivateCheck == null) {
        break missingId;
      }

      id = R.id.field_private_go;
      LinearLayout fieldPrivateGo = ViewBindings.findChildViewById(rootView, id);
      if (fieldPrivateGo == null) {
        break missingId;
      }

      id = R.id.field_question;
      ConstraintLayout fieldQuestion = ViewBindings.findChildViewById(rootView, id);
      if (fieldQuestion == null) {
        break missingId;
      }

      id = R.id.field_response;
      CardView fieldResponse = ViewBindings.findChildViewById(rootView, id);
      if (fieldResponse == null) {
        break missingId;
      }

      id = R.id.image_send;
      ImageView imageSend = ViewBindings.findChildViewById(rootView, id);
      if (imageSend == null) {
        break missingId;
      }

      id = R.id.line1;
      View line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.line_info;
      View lineInfo = ViewBindings.findChildViewById(rootView, id);
      if (lineInfo == null) {
        break missingId;
      }

      id = R.id.lottie_send;
      LottieAnimationView lottieSend = ViewBindings.findChildViewById(rootView, id);
      if (lottieSend == null) {
        break missingId;
      }

      id = R.id.recycler_recommend;
      RecyclerView recyclerRecommend = ViewBindings.findChildViewById(rootView, id);
      if (recyclerRecommend == null) {
        break missingId;
      }

      id = R.id.scroll;
      NestedScrollView scroll = ViewBindings.findChildViewById(rootView, id);
      if (scroll == null) {
        break missingId;
      }

      id = R.id.text_bonus;
      TextView textBonus = ViewBindings.findChildViewById(rootView, id);
      if (textBonus == null) {
        break missingId;
      }

      id = R.id.text_bonus_title;
      TextView textBonusTitle = ViewBindings.findChildViewById(rootView, id);
      if (textBonusTitle == null) {
        break missingId;
      }

      id = R.id.text_header;
      TextView textHeader = ViewBindings.findChildViewById(rootView, id);
      if (textHeader == null) {
        break missingId;
      }

      id = R.id.text_info1;
      TextView textInfo1 = ViewBindings.findChildViewById(rootView, id);
      if (textInfo1 == null) {
        break missingId;
      }

      id = R.id.text_private_go;
      TextView textPrivateGo = ViewBindings.findChildViewById(rootView, id);
      if (textPrivateGo == null) {
        break missingId;
      }

      id = R.id.text_response;
      TextView textResponse = ViewBindings.findChildViewById(rootView, id);
      if (textResponse == null) {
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

      // The root is cast again for the rootView argument; because fieldMother already passed the
      // same cast, this one cannot fail.
      return new FragmentAiQuestionBinding((ConstraintLayout) rootView, btnBack, btnEnter,
          btnProfile, btnRefresh, btnTop, checkPrivate, editQuestion, fieldHeader, fieldHistory,
          fieldInfo, fieldMother, fieldPrivateCheck, fieldPrivateGo, fieldQuestion, fieldResponse,
          imageSend, line1, lineInfo, lottieSend, recyclerRecommend, scroll, textBonus,
          textBonusTitle, textHeader, textInfo1, textPrivateGo, textResponse, textSend, textTitle);
    }
    // Converts the numeric ID left in id into its package-prefixed type/entry name so the message
    // shows which layout entry is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps bind's @NonNull result valid for every caller.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
