/*
 * Wraps the fragment_ai_answer layout: it inflates the layout, finds each id'd child view it needs
 * once, and holds them in final public fields so callers reach every view without repeated
 * lookups. Creation runs one way: either inflate overload reaches the three-argument inflate,
 * which inflates without attaching, optionally adds the root to the parent, then hands the root to
 * bind. bind looks up each child in a fixed order and, only when all are found, calls the private
 * constructor, which stores them. The first missing id ends the search with a NullPointerException
 * naming that id, and instances hold no mutable state after construction.
 */
package lib.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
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

import lib.weather.R;

/**
 * Each instance is tied to exactly one inflated view tree: every field points into the tree passed
 * to bind, so binding a second copy of the layout yields a second, independent instance.
 */
public final class FragmentAiAnswerBinding implements ViewBinding {
  /**
   * The layout's own top view, kept private and exposed through getRoot; bind casts the view it
   * receives to ConstraintLayout, so a root of any other type fails with a ClassCastException
   * before this field is ever set.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Every public field below is final and, as declared, non-null: bind reaches the constructor
   * only after each lookup has returned a view, so callers can use these without null checks.
   */
  @NonNull
  public final ImageButton btnBack;

  @NonNull
  public final ImageButton btnClose;

  @NonNull
  public final ImageButton btnContinue;

  /**
   * Typed as LinearLayout, not a button class, so only LinearLayout and View methods are available
   * on it without a cast.
   */
  @NonNull
  public final LinearLayout btnPrayCopy;

  @NonNull
  public final LinearLayout btnPrayDownload;

  @NonNull
  public final LinearLayout btnPrayShare;

  @NonNull
  public final ImageButton btnRefresh;

  @NonNull
  public final ImageButton btnRelation1;

  @NonNull
  public final ImageButton btnRelation2;

  @NonNull
  public final ImageButton btnRelation3;

  @NonNull
  public final LinearLayout btnReturnQuestion;

  @NonNull
  public final ImageButton btnUserOpinion;

  /**
   * A CheckBox, so its checked state can be read or observed through the CompoundButton API that
   * CheckBox inherits.
   */
  @NonNull
  public final CheckBox checkUserQuestionShare;

  /**
   * An EditText; its current text is read from the view itself, since this class keeps no copy of
   * it.
   */
  @NonNull
  public final EditText editOpinion;

  @NonNull
  public final LinearLayout fieldAll;

  @NonNull
  public final LinearLayout fieldAnswerContent;

  @NonNull
  public final FrameLayout fieldAnswerCover;

  @NonNull
  public final ConstraintLayout fieldBest;

  @NonNull
  public final ConstraintLayout fieldBtnLayout;

  @NonNull
  public final ConstraintLayout fieldContinue;

  @NonNull
  public final ConstraintLayout fieldEvaluate;

  @NonNull
  public final ConstraintLayout fieldEvalutateBtn;

  @NonNull
  public final LinearLayout fieldEvalutateDone;

  @NonNull
  public final ConstraintLayout fieldEvalutateOpinon;

  @NonNull
  public final ConstraintLayout fieldGood;

  @NonNull
  public final ConstraintLayout fieldHeader;

  /**
   * The one CardView in the binding; as with every field, the view found at this id must be of the
   * declared type or a subclass, or the assignment in bind throws a ClassCastException.
   */
  @NonNull
  public final CardView fieldHistory;

  @NonNull
  public final LinearLayout fieldLoadingLife;

  @NonNull
  public final LinearLayout fieldLoadingPray;

  @NonNull
  public final LinearLayout fieldLoadingTalk;

  @NonNull
  public final LinearLayout fieldPrayHeader;

  @NonNull
  public final ConstraintLayout fieldRelation1;

  @NonNull
  public final ConstraintLayout fieldRelation2;

  @NonNull
  public final ConstraintLayout fieldRelation3;

  @NonNull
  public final ConstraintLayout fieldRelationAll;

  @NonNull
  public final LinearLayout fieldShareDownloadRegion;

  @NonNull
  public final ConstraintLayout fieldSoso;

  @NonNull
  public final ConstraintLayout fieldTalkHeader;

  @NonNull
  public final TextView headerEvaluate;

  @NonNull
  public final TextView headerLife;

  @NonNull
  public final TextView headerReturn;

  @NonNull
  public final ImageView imagePrayLogo;

  @NonNull
  public final ImageView imgAnswerCover;

  @NonNull
  public final ImageView imgBest;

  @NonNull
  public final ImageView imgBottom;

  @NonNull
  public final ImageView imgGood;

  @NonNull
  public final ImageView imgIconLife;

  @NonNull
  public final ImageView imgSoso;

  @NonNull
  public final ImageView imgTalkHeader;

  /**
   * Typed as plain View, so the lookup for line_life accepts any view class at that id and only
   * the View API is offered; the same holds for the other four line fields.
   */
  @NonNull
  public final View lineLife;

  @NonNull
  public final View lineRelation1;

  @NonNull
  public final View lineRelation2;

  @NonNull
  public final View lineReturn;

  @NonNull
  public final View lineTalk;

  /**
   * LottieAnimationView from the com.airbnb.lottie library; eight fields share this type, and each
   * is looked up like any other view, so the layout must declare every one of them.
   */
  @NonNull
  public final LottieAnimationView lottieBest;

  @NonNull
  public final LottieAnimationView lottieGood;

  @NonNull
  public final LottieAnimationView lottieHandTap;

  @NonNull
  public final LottieAnimationView lottieLoadingLife;

  @NonNull
  public final LottieAnimationView lottieLoadingPray;

  @NonNull
  public final LottieAnimationView lottieLoadingReleation;

  @NonNull
  public final LottieAnimationView lottieLoadingTalk;

  @NonNull
  public final LottieAnimationView lottieSoso;

  /**
   * This class only finds the RecyclerView; it sets neither an adapter nor a layout manager, and a
   * RecyclerView shows no items until both are present.
   */
  @NonNull
  public final RecyclerView recyclerRecommend;

  /**
   * The id scroll maps to a field of the same name; every field name here is its id converted from
   * snake_case to camelCase, such as field_relation_all to fieldRelationAll.
   */
  @NonNull
  public final NestedScrollView scroll;

  @NonNull
  public final TextView textBonus;

  @NonNull
  public final TextView textBonusTitle;

  @NonNull
  public final TextView textLife;

  @NonNull
  public final TextView textPray;

  @NonNull
  public final TextView textQuestion;

  @NonNull
  public final TextView textRelation1;

  @NonNull
  public final TextView textRelation2;

  @NonNull
  public final TextView textRelation3;

  @NonNull
  public final TextView textTalk;

  @NonNull
  public final TextView textTitle;

  @NonNull
  public final TextView textTitleRelation;

  @NonNull
  public final TextView textUserQuestionShare;

  /**
   * Looked up last in bind, so a missing top_field is reported only when every earlier id was
   * found; because findChildViewById searches below the root, this is a descendant view and never
   * rootView itself.
   */
  @NonNull
  public final ConstraintLayout topField;

  /**
   * Private, so instances come only from bind after every lookup succeeds. Arguments are
   * positional and many share a type, TextView above all, so swapping two in bind's final call
   * would still compile and bind the wrong views to fields.
   */
  private FragmentAiAnswerBinding(@NonNull ConstraintLayout rootView, @NonNull ImageButton btnBack,
      @NonNull ImageButton btnClose, @NonNull ImageButton btnContinue,
      @NonNull LinearLayout btnPrayCopy, @NonNull LinearLayout btnPrayDownload,
      @NonNull LinearLayout btnPrayShare, @NonNull ImageButton btnRefresh,
      @NonNull ImageButton btnRelation1, @NonNull ImageButton btnRelation2,
      @NonNull ImageButton btnRelation3, @NonNull LinearLayout btnReturnQuestion,
      @NonNull ImageButton btnUserOpinion, @NonNull CheckBox checkUserQuestionShare,
      @NonNull EditText editOpinion, @NonNull LinearLayout fieldAll,
      @NonNull LinearLayout fieldAnswerContent, @NonNull FrameLayout fieldAnswerCover,
      @NonNull ConstraintLayout fieldBest, @NonNull ConstraintLayout fieldBtnLayout,
      @NonNull ConstraintLayout fieldContinue, @NonNull ConstraintLayout fieldEvaluate,
      @NonNull ConstraintLayout fieldEvalutateBtn, @NonNull LinearLayout fieldEvalutateDone,
      @NonNull ConstraintLayout fieldEvalutateOpinon, @NonNull ConstraintLayout fieldGood,
      @NonNull ConstraintLayout fieldHeader, @NonNull CardView fieldHistory,
      @NonNull LinearLayout fieldLoadingLife, @NonNull LinearLayout fieldLoadingPray,
      @NonNull LinearLayout fieldLoadingTalk, @NonNull LinearLayout fieldPrayHeader,
      @NonNull ConstraintLayout fieldRelation1, @NonNull ConstraintLayout fieldRelation2,
      @NonNull ConstraintLayout fieldRelation3, @NonNull ConstraintLayout fieldRelationAll,
      @NonNull LinearLayout fieldShareDownloadRegion, @NonNull ConstraintLayout fieldSoso,
      @NonNull ConstraintLayout fieldTalkHeader, @NonNull TextView headerEvaluate,
      @NonNull TextView headerLife, @NonNull TextView headerReturn, @NonNull ImageView imagePrayLogo,
      @NonNull ImageView imgAnswerCover, @NonNull ImageView imgBest, @NonNull ImageView imgBottom,
      @NonNull ImageView imgGood, @NonNull ImageView imgIconLife, @NonNull ImageView imgSoso,
      @NonNull ImageView imgTalkHeader, @NonNull View lineLife, @NonNull View lineRelation1,
      @NonNull View lineRelation2, @NonNull View lineReturn, @NonNull View lineTalk,
      @NonNull LottieAnimationView lottieBest, @NonNull LottieAnimationView lottieGood,
      @NonNull LottieAnimationView lottieHandTap, @NonNull LottieAnimationView lottieLoadingLife,
      @NonNull LottieAnimationView lottieLoadingPray,
      @NonNull LottieAnimationView lottieLoadingReleation,
      @NonNull LottieAnimationView lottieLoadingTalk, @NonNull LottieAnimationView lottieSoso,
      @NonNull RecyclerView recyclerRecommend, @NonNull NestedScrollView scroll,
      @NonNull TextView textBonus, @NonNull TextView textBonusTitle, @NonNull TextView textLife,
      @NonNull TextView textPray, @NonNull TextView textQuestion, @NonNull TextView textRelation1,
      @NonNull TextView textRelation2, @NonNull TextView textRelation3, @NonNull TextView textTalk,
      @NonNull TextView textTitle, @NonNull TextView textTitleRelation,
      @NonNull TextView textUserQuestionShare, @NonNull ConstraintLayout topField) {
    // Plain field stores with no checks; the non-null guarantee rests on bind, not on this
    // constructor.
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnClose = btnClose;
    this.btnContinue = btnContinue;
    this.btnPrayCopy = btnPrayCopy;
    this.btnPrayDownload = btnPrayDownload;
    this.btnPrayShare = btnPrayShare;
    this.btnRefresh = btnRefresh;
    this.btnRelation1 = btnRelation1;
    this.btnRelation2 = btnRelation2;
    this.btnRelation3 = btnRelation3;
    this.btnReturnQuestion = btnReturnQuestion;
    this.btnUserOpinion = btnUserOpinion;
    this.checkUserQuestionShare = checkUserQuestionShare;
    this.editOpinion = editOpinion;
    this.fieldAll = fieldAll;
    this.fieldAnswerContent = fieldAnswerContent;
    this.fieldAnswerCover = fieldAnswerCover;
    this.fieldBest = fieldBest;
    this.fieldBtnLayout = fieldBtnLayout;
    this.fieldContinue = fieldContinue;
    this.fieldEvaluate = fieldEvaluate;
    this.fieldEvalutateBtn = fieldEvalutateBtn;
    this.fieldEvalutateDone = fieldEvalutateDone;
    this.fieldEvalutateOpinon = fieldEvalutateOpinon;
    this.fieldGood = fieldGood;
    this.fieldHeader = fieldHeader;
    this.fieldHistory = fieldHistory;
    this.fieldLoadingLife = fieldLoadingLife;
    this.fieldLoadingPray = fieldLoadingPray;
    this.fieldLoadingTalk = fieldLoadingTalk;
    this.fieldPrayHeader = fieldPrayHeader;
    this.fieldRelation1 = fieldRelation1;
    this.fieldRelation2 = fieldRelation2;
    this.fieldRelation3 = fieldRelation3;
    this.fieldRelationAll = fieldRelationAll;
    this.fieldShareDownloadRegion = fieldShareDownloadRegion;
    this.fieldSoso = fieldSoso;
    this.fieldTalkHeader = fieldTalkHeader;
    this.headerEvaluate = headerEvaluate;
    this.headerLife = headerLife;
    this.headerReturn = headerReturn;
    this.imagePrayLogo = imagePrayLogo;
    this.imgAnswerCover = imgAnswerCover;
    this.imgBest = imgBest;
    this.imgBottom = imgBottom;
    this.imgGood = imgGood;
    this.imgIconLife = imgIconLife;
    this.imgSoso = imgSoso;
    this.imgTalkHeader = imgTalkHeader;
    this.lineLife = lineLife;
    this.lineRelation1 = lineRelation1;
    this.lineRelation2 = lineRelation2;
    this.lineReturn = lineReturn;
    this.lineTalk = lineTalk;
    this.lottieBest = lottieBest;
    this.lottieGood = lottieGood;
    this.lottieHandTap = lottieHandTap;
    this.lottieLoadingLife = lottieLoadingLife;
    this.lottieLoadingPray = lottieLoadingPray;
    this.lottieLoadingReleation = lottieLoadingReleation;
    this.lottieLoadingTalk = lottieLoadingTalk;
    this.lottieSoso = lottieSoso;
    this.recyclerRecommend = recyclerRecommend;
    this.scroll = scroll;
    this.textBonus = textBonus;
    this.textBonusTitle = textBonusTitle;
    this.textLife = textLife;
    this.textPray = textPray;
    this.textQuestion = textQuestion;
    this.textRelation1 = textRelation1;
    this.textRelation2 = textRelation2;
    this.textRelation3 = textRelation3;
    this.textTalk = textTalk;
    this.textTitle = textTitle;
    this.textTitleRelation = textTitleRelation;
    this.textUserQuestionShare = textUserQuestionShare;
    this.topField = topField;
  }

  /**
   * Returns the stored root typed as ConstraintLayout, narrowing the View return type of
   * ViewBinding, so callers can use ConstraintLayout methods on it without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and no attach, so the root gets no LayoutParams built from a parent;
   * LayoutInflater ignores the root's layout_ attributes in that case, and whoever adds the root
   * later supplies the params.
   */
  @NonNull
  public static FragmentAiAnswerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When parent is given, LayoutInflater uses it to build the root's LayoutParams from the XML
   * even though attaching is deferred. parent must be non-null whenever attachToParent is true,
   * since it is dereferenced directly below.
   */
  @NonNull
  public static FragmentAiAnswerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false: with true, LayoutInflater returns the parent instead of
    // the layout's root, and bind needs the root itself to search its children and cast it to
    // ConstraintLayout.
    View root = inflater.inflate(R.layout.fragment_ai_answer, parent, false);
    // Adding the root by hand after inflation gives the same tree as inflating attached, while
    // keeping root as the value handed to bind.
    if (attachToParent) {
      parent.addView(root);
    }
    // If any required view is missing, bind throws here, and when attachToParent was true the root
    // has already been added to parent by that point.
    return bind(root);
  }

  /**
   * Precondition: rootView is the top view of a fragment_ai_answer tree and is a ConstraintLayout.
   * It can also be called on a tree inflated elsewhere, since it only reads the views it is given.
   */
  @NonNull
  public static FragmentAiAnswerBinding bind(@NonNull View rootView) {
    // Looks up each required child view in turn; the first one missing breaks out
    // so its resource name can be reported.
    int id;
    // The labelled block gives every failed check one exit: break jumps past the successful return
    // to the error code below, so that code runs only when a lookup came back null.
    missingId: {
      // id is overwritten before each lookup so that after a break it still holds the id that
      // failed. For example, if btn_back is found and btn_close is not, the break leaves id equal
      // to R.id.btn_close and the message names that entry.
      id = R.id.btn_back;
      // findChildViewById searches the root's descendants and returns null when none carries this
      // id; its generic result is cast at this assignment, so a view of another class here throws
      // ClassCastException instead of breaking out.
      ImageButton btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_close;
      ImageButton btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btn_continue;
      ImageButton btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      // Checks run in this fixed order, so when several ids are absent only the first in the
      // sequence is reported; once that one is present, a later run may stop at a later id.
      id = R.id.btn_pray_copy;
      LinearLayout btnPrayCopy = ViewBindings.findChildViewById(rootView, id);
      if (btnPrayCopy == null) {
        break missingId;
      }

      id = R.id.btn_pray_download;
      LinearLayout btnPrayDownload = ViewBindings.findChildViewById(rootView, id);
      if (btnPrayDownload == null) {
        break missingId;
      }

      id = R.id.btn_pray_share;
      LinearLayout btnPrayShare = ViewBindings.findChildViewById(rootView, id);
      if (btnPrayShare == null) {
        break missingId;
      }

      id = R.id.btn_refresh;
      ImageButton btnRefresh = ViewBindings.findChildViewById(rootView, id);
      if (btnRefresh == null) {
        break missingId;
      }

      id = R.id.btn_relation1;
      ImageButton btnRelation1 = ViewBindings.findChildViewById(rootView, id);
      if (btnRelation1 == null) {
        break missingId;
      }

      id = R.id.btn_relation2;
      ImageButton btnRelation2 = ViewBindings.findChildViewById(rootView, id);
      if (btnRelation2 == null) {
        break missingId;
      }

      id = R.id.btn_relation3;
      ImageButton btnRelation3 = ViewBindings.findChildViewById(rootView, id);
      if (btnRelation3 == null) {
        break missingId;
      }

      id = R.id.btn_return_question;
      LinearLayout btnReturnQuestion = ViewBindings.findChildViewById(rootView, id);
      if (btnReturnQuestion == null) {
        break missingId;
      }

      id = R.id.btn_user_opinion;
      ImageButton btnUserOpinion = ViewBindings.findChildViewById(rootView, id);
      if (btnUserOpinion == null) {
        break missingId;
      }

      id = R.id.check_user_question_share;
      CheckBox checkUserQuestionShare = ViewBindings.findChildViewById(rootView, id);
      if (checkUserQuestionShare == null) {
        break missingId;
      }

      id = R.id.edit_opinion;
      // Same pattern as every step: assign id, look up, break on null. Adding a view means adding
      // a step here, a field, a constructor parameter and an argument in the final call, all in
      // matching positions.
      EditText editOpinion = ViewBindings.findChildViewById(rootView, id);
      if (editOpinion == null) {
        break missingId;
      }

      id = R.id.field_all;
      LinearLayout fieldAll = ViewBindings.findChildViewById(rootView, id);
      if (fieldAll == null) {
        break missingId;
      }

      id = R.id.field_answer_content;
      LinearLayout fieldAnswerContent = ViewBindings.findChildViewById(rootView, id);
      if (fieldAnswerContent == null) {
        break missingId;
      }

      id = R.id.field_answer_cover;
      FrameLayout fieldAnswerCover = ViewBindings.findChildViewById(rootView, id);
      if (fieldAnswerCover == null) {
        break missingId;
      }

      id = R.id.field_best;
      ConstraintLayout fieldBest = ViewBindings.findChildViewById(rootView, id);
      if (fieldBest == null) {
        break missingId;
      }

      id = R.id.field_btn_layout;
      ConstraintLayout fieldBtnLayout = ViewBindings.findChildViewById(rootView, id);
      if (fieldBtnLayout == null) {
        break missingId;
      }

      id = R.id.field_continue;
      ConstraintLayout fieldContinue = ViewBindings.findChildViewById(rootView, id);
      if (fieldContinue == null) {
        break missingId;
      }

      id = R.id.field_evaluate;
      ConstraintLayout fieldEvaluate = ViewBindings.findChildViewById(rootView, id);
      if (fieldEvaluate == null) {
        break missingId;
      }

      id = R.id.field_evalutate_btn;
      ConstraintLayout fieldEvalutateBtn = ViewBindings.findChildViewById(rootView, id);
      if (fieldEvalutateBtn == null) {
        break missingId;
      }

      id = R.id.field_evalutate_done;
      LinearLayout fieldEvalutateDone = ViewBindings.findChildViewById(rootView, id);
      if (fieldEvalutateDone == null) {
        break missingId;
      }

      id = R.id.field_evalutate_opinon;
      ConstraintLayout fieldEvalutateOpinon = ViewBindings.findChildViewById(rootView, id);
      if (fieldEvalutateOpinon == null) {
        break missingId;
      }

      id = R.id.field_good;
      ConstraintLayout fieldGood = ViewBindings.findChildViewById(rootView, id);
      if (fieldGood == null) {
        break missingId;
      }

      id = R.id.field_header;
      ConstraintLayout fieldHeader = ViewBindings.findChildViewById(rootView, id);
      if (fieldHeader == null) {
        break missingId;
      }

      id = R.id.field_history;
      // The view at field_history must be a CardView or a subclass for the cast at this assignment
      // to succeed.
      CardView fieldHistory = ViewBindings.findChildViewById(rootView, id);
      if (fieldHistory == null) {
        break missingId;
      }

      id = R.id.field_loading_life;
      LinearLayout fieldLoadingLife = ViewBindings.findChildViewById(rootView, id);
      if (fieldLoadingLife == null) {
        break missingId;
      }

      id = R.id.field_loading_pray;
      LinearLayout fieldLoadingPray = ViewBindings.findChildViewById(rootView, id);
      if (fieldLoadingPray == null) {
        break missingId;
      }

      id = R.id.field_loading_talk;
      LinearLayout fieldLoadingTalk = ViewBindings.findChildViewById(rootView, id);
      if (fieldLoadingTalk == null) {
        break missingId;
      }

      id = R.id.field_pray_header;
      LinearLayout fieldPrayHeader = ViewBindings.findChildViewById(rootView, id);
      if (fieldPrayHeader == null) {
        break missingId;
      }

      id = R.id.field_relation1;
      ConstraintLayout fieldRelation1 = ViewBindings.findChildViewById(rootView, id);
      if (fieldRelation1 == null) {
        break missingId;
      }

      id = R.id.field_relation2;
      ConstraintLayout fieldRelation2 = ViewBindings.findChildViewById(rootView, id);
      if (fieldRelation2 == null) {
        break missingId;
      }

      id = R.id.field_relation3;
      ConstraintLayout fieldRelation3 = ViewBindings.findChildViewById(rootView, id);
      if (fieldRelation3 == null) {
        break missingId;
      }

      id = R.id.field_relation_all;
      ConstraintLayout fieldRelationAll = ViewBindings.findChildViewById(rootView, id);
      if (fieldRelationAll == null) {
        break missingId;
      }

      id = R.id.field_share_download_region;
      LinearLayout fieldShareDownloadRegion = ViewBindings.findChildViewById(rootView, id);
      if (fieldShareDownloadRegion == null) {
        break missingId;
      }

      id = R.id.field_soso;
      ConstraintLayout fieldSoso = ViewBindings.findChildViewById(rootView, id);
      if (fieldSoso == null) {
        break missingId;
      }

      id = R.id.field_talk_header;
      ConstraintLayout fieldTalkHeader = ViewBindings.findChildViewById(rootView, id);
      if (fieldTalkHeader == null) {
        break missingId;
      }

      id = R.id.header_evaluate;
      TextView headerEvaluate = ViewBindings.findChildViewById(rootView, id);
      if (headerEvaluate == null) {
        break missingId;
      }

      id = R.id.header_life;
      TextView headerLife = ViewBindings.findChildViewById(rootView, id);
      if (headerLife == null) {
        break missingId;
      }

      id = R.id.header_return;
      TextView headerReturn = ViewBindings.findChildViewById(rootView, id);
      if (headerReturn == null) {
        break missingId;
      }

      id = R.id.image_pray_logo;
      ImageView imagePrayLogo = ViewBindings.findChildViewById(rootView, id);
      if (imagePrayLogo == null) {
        break missingId;
      }

      id = R.id.img_answer_cover;
      ImageView imgAnswerCover = ViewBindings.findChildViewById(rootView, id);
      if (imgAnswerCover == null) {
        break missingId;
      }

      id = R.id.img_best;
      ImageView imgBest = ViewBindings.findChildViewById(rootView, id);
      if (imgBest == null) {
        break missingId;
      }

      id = R.id.img_bottom;
      ImageView imgBottom = ViewBindings.findChildViewById(rootView, id);
      if (imgBottom == null) {
        break missingId;
      }

      id = R.id.img_good;
      ImageView imgGood = ViewBindings.findChildViewById(rootView, id);
      if (imgGood == null) {
        break missingId;
      }

      id = R.id.img_icon_life;
      ImageView imgIconLife = ViewBindings.findChildViewById(rootView, id);
      if (imgIconLife == null) {
        break missingId;
      }

      id = R.id.img_soso;
      ImageView imgSoso = ViewBindings.findChildViewById(rootView, id);
      if (imgSoso == null) {
        break missingId;
      }

      id = R.id.img_talk_header;
      ImageView imgTalkHeader = ViewBindings.findChildViewById(rootView, id);
      if (imgTalkHeader == null) {
        break missingId;
      }

      id = R.id.line_life;
      // Declared as View, so no cast can fail at this assignment: any view class at line_life is
      // accepted.
      View lineLife = ViewBindings.findChildViewById(rootView, id);
      if (lineLife == null) {
        break missingId;
      }

      id = R.id.line_relation1;
      View lineRelation1 = ViewBindings.findChildViewById(rootView, id);
      if (lineRelation1 == null) {
        break missingId;
      }

      id = R.id.line_relation2;
      View lineRelation2 = ViewBindings.findChildViewById(rootView, id);
      if (lineRelation2 == null) {
        break missingId;
      }

      id = R.id.line_return;
      View lineReturn = ViewBindings.findChildViewById(rootView, id);
      if (lineReturn == null) {
        break missingId;
      }

      id = R.id.line_talk;
      View lineTalk = ViewBindings.findChildViewById(rootView, id);
      if (lineTalk == null) {
        break missingId;
      }

      // Each Lottie view is only found here; this class loads no animation and starts none.
      id = R.id.lottie_best;
      LottieAnimationView lottieBest = ViewBindings.findChildViewById(rootView, id);
      if (lottieBest == null) {
        break missingId;
      }

      id = R.id.lottie_good;
      LottieAnimationView lottieGood = ViewBindings.findChildViewById(rootView, id);
      if (lottieGood == null) {
        break missingId;
      }

      id = R.id.lottie_hand_tap;
      LottieAnimationView lottieHandTap = ViewBindings.findChildViewById(rootView, id);
      if (lottieHandTap == null) {
        break missingId;
      }

      id = R.id.lottie_loading_life;
      LottieAnimationView lottieLoadingLife = ViewBindings.findChildViewById(rootView, id);
      if (lottieLoadingLife == null) {
        break missingId;
      }

      id = R.id.lottie_loading_pray;
      LottieAnimationView lottieLoadingPray = ViewBindings.findChildViewById(rootView, id);
      if (lottieLoadingPray == null) {
        break missingId;
      }

      id = R.id.lottie_loading_releation;
      LottieAnimationView lottieLoadingReleation = ViewBindings.findChildViewById(rootView, id);
      if (lottieLoadingReleation == null) {
        break missingId;
      }

      id = R.id.lottie_loading_talk;
      LottieAnimationView lottieLoadingTalk = ViewBindings.findChildViewById(rootView, id);
      if (lottieLoadingTalk == null) {
        break missingId;
      }

      id = R.id.lottie_soso;
      LottieAnimationView lottieSoso = ViewBindings.findChildViewById(rootView, id);
      if (lottieSoso == null) {
        break missingId;
      }

      id = R.id.recycler_recommend;
      // The RecyclerView is returned exactly as the layout built it, with any adapter or layout
      // manager left to the caller.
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

      id = R.id.text_life;
      TextView textLife = ViewBindings.findChildViewById(rootView, id);
      if (textLife == null) {
        break missingId;
      }

      id = R.id.text_pray;
      TextView textPray = ViewBindings.findChildViewById(rootView, id);
      if (textPray == null) {
        break missingId;
      }

      id = R.id.text_question;
      TextView textQuestion = ViewBindings.findChildViewById(rootView, id);
      if (textQuestion == null) {
        break missingId;
      }

      id = R.id.text_relation1;
      TextView textRelation1 = ViewBindings.findChildViewById(rootView, id);
      if (textRelation1 == null) {
        break missingId;
      }

      id = R.id.text_relation2;
      TextView textRelation2 = ViewBindings.findChildViewById(rootView, id);
      if (textRelation2 == null) {
        break missingId;
      }

      id = R.id.text_relation3;
      TextView textRelation3 = ViewBindings.findChildViewById(rootView, id);
      if (textRelation3 == null) {
        break missingId;
      }

      id = R.id.text_talk;
      TextView textTalk = ViewBindings.findChildViewById(rootView, id);
      if (textTalk == null) {
        break missingId;
      }

      id = R.id.text_title;
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      id = R.id.text_title_relation;
      TextView textTitleRelation = ViewBindings.findChildViewById(rootView, id);
      if (textTitleRelation == null) {
        break missingId;
      }

      id = R.id.text_user_question_share;
      TextView textUserQuestionShare = ViewBindings.findChildViewById(rootView, id);
      if (textUserQuestionShare == null) {
        break missingId;
      }

      id = R.id.top_field;
      // Last required view; reaching the return below means every lookup in the block found a
      // view.
      ConstraintLayout topField = ViewBindings.findChildViewById(rootView, id);
      if (topField == null) {
        break missingId;
      }

      // Casts rootView to ConstraintLayout only now, after all lookups; a root of another type
      // still passes every child check and then fails here with a ClassCastException rather than
      // the missing-view error.
      return new FragmentAiAnswerBinding((ConstraintLayout) rootView, btnBack, btnClose, btnContinue,
          btnPrayCopy, btnPrayDownload, btnPrayShare, btnRefresh, btnRelation1, btnRelation2,
          btnRelation3, btnReturnQuestion, btnUserOpinion, checkUserQuestionShare, editOpinion,
          fieldAll, fieldAnswerContent, fieldAnswerCover, fieldBest, fieldBtnLayout, fieldContinue,
          fieldEvaluate, fieldEvalutateBtn, fieldEvalutateDone, fieldEvalutateOpinon, fieldGood,
          fieldHeader, fieldHistory, fieldLoadingLife, fieldLoadingPray, fieldLoadingTalk,
          fieldPrayHeader, fieldRelation1, fieldRelation2, fieldRelation3, fieldRelationAll,
          fieldShareDownloadRegion, fieldSoso, fieldTalkHeader, headerEvaluate, headerLife,
          headerReturn, imagePrayLogo, imgAnswerCover, imgBest, imgBottom, imgGood, imgIconLife,
          imgSoso, imgTalkHeader, lineLife, lineRelation1, lineRelation2, lineReturn, lineTalk,
          lottieBest, lottieGood, lottieHandTap, lottieLoadingLife, lottieLoadingPray,
          lottieLoadingReleation, lottieLoadingTalk, lottieSoso, recyclerRecommend, scroll,
          textBonus, textBonusTitle, textLife, textPray, textQuestion, textRelation1, textRelation2,
          textRelation3, textTalk, textTitle, textTitleRelation, textUserQuestionShare, topField);
    }
    // Turns the numeric id into its full resource name in the package:type/entry form, so the
    // message names the view rather than a bare integer; getResourceName throws
    // Resources.NotFoundException if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown rather than returning null, so both inflate overloads and direct bind callers get a
    // fully populated binding or an exception, never a partial one.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
