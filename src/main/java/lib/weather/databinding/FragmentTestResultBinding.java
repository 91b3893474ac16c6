/*
 * Holds typed references to the views of the fragment_test_result layout, plus four bindable
 * variables: two drawable IDs, a RegenerateCounselorItemDecoration and a TestResultViewModel. A
 * concrete subclass supplies every view through the long constructor and implements the abstract
 * setters. The getters return the protected fields directly, so each yields null until something
 * assigns its field. Instances come from the static inflate and bind overloads. Each overload ends
 * in ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.fragment_test_result.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.divider.MaterialDivider;

import lib.weather.R;
import lib.weather.personalitytest.ui.TestResultViewModel;
import lib.weather.personalitytest.utils.RegenerateCounselorItemDecoration;

public abstract class FragmentTestResultBinding extends ViewDataBinding {
  @NonNull
  public final ImageView affirmation1ImageView;

  @NonNull
  public final TextView affirmation1Text;

  @NonNull
  public final ImageView affirmation2Image;

  @NonNull
  public final TextView affirmation2Text;

  @NonNull
  public final ImageView affirmation3Image;

  @NonNull
  public final TextView affirmation3Text;

  /**
   * btnBack and btnClose are typed as ImageView, not as a Button class.
   */
  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final ImageView btnClose;

  /**
   * The three btnPray fields are LinearLayouts, so code sees them only through View and
   * LinearLayout APIs.
   */
  @NonNull
  public final LinearLayout btnPrayCopy;

  @NonNull
  public final LinearLayout btnPrayDownload;

  @NonNull
  public final LinearLayout btnPrayShare;

  /**
   * btnUserOpinion is the only ImageButton among these views.
   */
  @NonNull
  public final ImageButton btnUserOpinion;

  /**
   * The numbers in the constraintLayout names skip values (3 to 9, then 16), so they don't form a
   * series that code can index.
   */
  @NonNull
  public final ConstraintLayout constraintLayout16;

  @NonNull
  public final ConstraintLayout constraintLayout3;

  @NonNull
  public final ConstraintLayout constraintLayout4;

  @NonNull
  public final ConstraintLayout constraintLayout5;

  @NonNull
  public final ConstraintLayout constraintLayout6;

  @NonNull
  public final ConstraintLayout constraintLayout7;

  @NonNull
  public final ConstraintLayout constraintLayout8;

  @NonNull
  public final ConstraintLayout constraintLayout9;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final ImageView dummyImage;

  /**
   * editOpinion is the only EditText here, and so the only field whose text the user can type.
   */
  @NonNull
  public final EditText editOpinion;

  @NonNull
  public final ConstraintLayout fieldBest;

  @NonNull
  public final ConstraintLayout fieldBtnLayout;

  @NonNull
  public final LinearLayout fieldContinue;

  @NonNull
  public final ConstraintLayout fieldEvaluate;

  @NonNull
  public final ConstraintLayout fieldEvalutateBtn;

  @NonNull
  public final LinearLayout fieldEvalutateDone;

  /**
   * fieldEvalutateOpinon is the only CardView. The misspelling is part of the field name, so
   * references must use it exactly.
   */
  @NonNull
  public final CardView fieldEvalutateOpinon;

  @NonNull
  public final ConstraintLayout fieldGood;

  @NonNull
  public final ConstraintLayout fieldReport;

  @NonNull
  public final LinearLayout fieldShareDownload;

  @NonNull
  public final ConstraintLayout fieldSoso;

  @NonNull
  public final TextView headerEvaluate;

  /**
   * Despite its name, imageView14 is declared as a CheckBox, so it has a checked state and
   * CheckBox methods apply.
   */
  @NonNull
  public final CheckBox imageView14;

  @NonNull
  public final ImageView imageView6;

  @NonNull
  public final ImageView imgBest;

  @NonNull
  public final ImageView imgGood;

  @NonNull
  public final ImageView imgReport;

  @NonNull
  public final ImageView imgSoso;

  @NonNull
  public final ImageView lifeQuote1Image;

  @NonNull
  public final TextView lifeQuote1Text;

  @NonNull
  public final ImageView lifeQuote2Image;

  @NonNull
  public final TextView lifeQuote2Text;

  @NonNull
  public final ImageView lifeQuote3Image;

  @NonNull
  public final TextView lifeQuote3Text;

  /**
   * linearLayout2 and linearLayout8 are declared as ConstraintLayout, not LinearLayout, and layout
   * parameters for their children must match that type.
   */
  @NonNull
  public final ConstraintLayout linearLayout2;

  @NonNull
  public final ConstraintLayout linearLayout8;

  /**
   * Four LottieAnimationView fields follow: lottieBest, lottieGood, lottieLoadingLife and
   * lottieSoso.
   */
  @NonNull
  public final LottieAnimationView lottieBest;

  @NonNull
  public final LottieAnimationView lottieGood;

  @NonNull
  public final LottieAnimationView lottieLoadingLife;

  @NonNull
  public final LottieAnimationView lottieSoso;

  /**
   * materialDivider and materialDivider2 are MaterialDivider views, while materialDivider3 further
   * down is a ConstraintLayout.
   */
  @NonNull
  public final MaterialDivider materialDivider;

  @NonNull
  public final MaterialDivider materialDivider2;

  @NonNull
  public final ConstraintLayout materialDivider3;

  @NonNull
  public final ImageView next;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView relevantQuestion3Text;

  /**
   * scroll is a NestedScrollView, the scrolling container among these fields.
   */
  @NonNull
  public final NestedScrollView scroll;

  @NonNull
  public final TextView textQuestion;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView27;

  @NonNull
  public final TextView textView28;

  @NonNull
  public final TextView textView29;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextView textView7;

  @NonNull
  public final TextView textView8;

  @NonNull
  public final TextView textView9;

  @NonNull
  public final TextView txtReport;

  /**
   * Declared as a boxed Integer rather than int, so it can hold null before a value is set.
   */
  @Bindable
  protected Integer mIcNextDrawableId;

  @Bindable
  protected Integer mIcRefreshDrawableId;

  @Bindable
  protected RegenerateCounselorItemDecoration mItemDecoration;

  /**
   * The view model is held as a protected field, so subclasses can read it directly as well as
   * through getViewModel.
   */
  @Bindable
  protected TestResultViewModel mViewModel;

  /**
   * Arguments are stored by position, so a caller must pass the views in exactly this parameter
   * order. Two views of the same type swapped by mistake still compile.
   */
  public FragmentTestResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView affirmation1ImageView, TextView affirmation1Text, ImageView affirmation2Image,
      TextView affirmation2Text, ImageView affirmation3Image, TextView affirmation3Text,
      ImageView btnBack, ImageView btnClose, LinearLayout btnPrayCopy,
      LinearLayout btnPrayDownload, LinearLayout btnPrayShare, ImageButton btnUserOpinion,
      ConstraintLayout constraintLayout16, ConstraintLayout constraintLayout3,
      ConstraintLayout constraintLayout4, ConstraintLayout constraintLayout5,
      ConstraintLayout constraintLayout6, ConstraintLayout constraintLayout7,
      ConstraintLayout constraintLayout8, ConstraintLayout constraintLayout9, LinearLayout container,
      ImageView dummyImage, EditText editOpinion, ConstraintLayout fieldBest,
      ConstraintLayout fieldBtnLayout, LinearLayout fieldContinue, ConstraintLayout fieldEvaluate,
      ConstraintLayout fieldEvalutateBtn, LinearLayout fieldEvalutateDone,
      CardView fieldEvalutateOpinon, ConstraintLayout fieldGood, ConstraintLayout fieldReport,
      LinearLayout fieldShareDownload, ConstraintLayout fieldSoso, TextView headerEvaluate,
      CheckBox imageView14, ImageView imageView6, ImageView imgBest, ImageView imgGood,
      ImageView imgReport, ImageView imgSoso, ImageView lifeQuote1Image, TextView lifeQuote1Text,
      ImageView lifeQuote2Image, TextView lifeQuote2Text, ImageView lifeQuote3Image,
      TextView lifeQuote3Text, ConstraintLayout linearLayout2, ConstraintLayout linearLayout8,
      LottieAnimationView lottieBest, LottieAnimationView lottieGood,
      LottieAnimationView lottieLoadingLife, LottieAnimationView lottieSoso,
      MaterialDivider materialDivider, MaterialDivider materialDivider2,
      ConstraintLayout materialDivider3, ImageView next, RecyclerView recyclerView,
      TextView relevantQuestion3Text, NestedScrollView scroll, TextView textQuestion,
      TextView textView2, TextView textView27, TextView textView28, TextView textView29,
      TextView textView4, TextView textView7, TextView textView8, TextView textView9,
      TextView txtReport) {
    // _localFieldCount tells ViewDataBinding how many observed-field slots to reserve for change
    // tracking.
    super(_bindingComponent, _root, _localFieldCount);
    this.affirmation1ImageView = affirmation1ImageView;
    this.affirmation1Text = affirmation1Text;
    this.affirmation2Image = affirmation2Image;
    this.affirmation2Text = affirmation2Text;
    this.affirmation3Image = affirmation3Image;
    this.affirmation3Text = affirmation3Text;
    this.btnBack = btnBack;
    this.btnClose = btnClose;
    this.btnPrayCopy = btnPrayCopy;
    this.btnPrayDownload = btnPrayDownload;
    this.btnPrayShare = btnPrayShare;
    this.btnUserOpinion = btnUserOpinion;
    this.constraintLayout16 = constraintLayout16;
    this.constraintLayout3 = constraintLayout3;
    this.constraintLayout4 = constraintLayout4;
    this.constraintLayout5 = constraintLayout5;
    this.constraintLayout6 = constraintLayout6;
    this.constraintLayout7 = constraintLayout7;
    this.constraintLayout8 = constraintLayout8;
    this.constraintLayout9 = constraintLayout9;
    this.container = container;
    this.dummyImage = dummyImage;
    this.editOpinion = editOpinion;
    this.fieldBest = fieldBest;
    this.fieldBtnLayout = fieldBtnLayout;
    this.fieldContinue = fieldContinue;
    this.fieldEvaluate = fieldEvaluate;
    this.fieldEvalutateBtn = fieldEvalutateBtn;
    this.fieldEvalutateDone = fieldEvalutateDone;
    this.fieldEvalutateOpinon = fieldEvalutateOpinon;
    this.fieldGood = fieldGood;
    this.fieldReport = fieldReport;
    this.fieldShareDownload = fieldShareDownload;
    this.fieldSoso = fieldSoso;
    this.headerEvaluate = headerEvaluate;
    this.imageView14 = imageView14;
    this.imageView6 = imageView6;
    this.imgBest = imgBest;
    this.imgGood = imgGood;
    this.imgReport = imgReport;
    this.imgSoso = imgSoso;
    this.lifeQuote1Image = lifeQuote1Image;
    this.lifeQuote1Text = lifeQuote1Text;
    this.lifeQuote2Image = lifeQuote2Image;
    this.lifeQuote2Text = lifeQuote2Text;
    this.lifeQuote3Image = lifeQuote3Image;
    this.lifeQuote3Text = lifeQuote3Text;
    this.linearLayout2 = linearLayout2;
    this.linearLayout8 = linearLayout8;
    this.lottieBest = lottieBest;
    this.lottieGood = lottieGood;
    this.lottieLoadingLife = lottieLoadingLife;
    this.lottieSoso = lottieSoso;
    this.materialDivider = materialDivider;
    this.materialDivider2 = materialDivider2;
    this.materialDivider3 = materialDivider3;
    this.next = next;
    this.recyclerView = recyclerView;
    this.relevantQuestion3Text = relevantQuestion3Text;
    this.scroll = scroll;
    this.textQuestion = textQuestion;
    this.textView2 = textView2;
    this.textView27 = textView27;
    this.textView28 = textView28;
    this.textView29 = textView29;
    this.textView4 = textView4;
    this.textView7 = textView7;
    this.textView8 = textView8;
    this.textView9 = textView9;
    this.txtReport = txtReport;
  }

  /**
   * Declared abstract. getIcNextDrawableId reads mIcNextDrawableId, so it shows a value only once
   * an implementation assigns that field.
   */
  public abstract void setIcNextDrawableId(@Nullable Integer icNextDrawableId);

  @Nullable
  public Integer getIcNextDrawableId() {
    return mIcNextDrawableId;
  }

  /**
   * Same pattern as setIcNextDrawableId. getIcRefreshDrawableId returns null until
   * mIcRefreshDrawableId is assigned.
   */
  public abstract void setIcRefreshDrawableId(@Nullable Integer icRefreshDrawableId);

  @Nullable
  public Integer getIcRefreshDrawableId() {
    return mIcRefreshDrawableId;
  }

  /**
   * Accepts null. getItemDecoration returns mItemDecoration as it stands.
   */
  public abstract void setItemDecoration(@Nullable RegenerateCounselorItemDecoration itemDecoration);

  @Nullable
  public RegenerateCounselorItemDecoration getItemDecoration() {
    return mItemDecoration;
  }

  /**
   * getViewModel returns mViewModel directly, so it is null before the view model is assigned.
   */
  public abstract void setViewModel(@Nullable TestResultViewModel viewModel);

  @Nullable
  public TestResultViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentTestResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component. With attachToRoot true, root must be non-null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentTestResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentTestResultBinding bind(@NonNull View view) {
    // Wraps a view already inflated from fragment_test_result, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentTestResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflation with a parent goes through inflateInternal with this class's layout ID.
    return ViewDataBinding.<FragmentTestResultBinding>inflateInternal(inflater, R.layout.fragment_test_result, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentTestResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes null and false, so the result is detached and has no parent layout parameters.
    return ViewDataBinding.<FragmentTestResultBinding>inflateInternal(inflater, R.layout.fragment_test_result, null, false, component);
  }

  @Deprecated
  public static FragmentTestResultBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind returns the general binding type, and the cast narrows it to this
    // class.
    return (FragmentTestResultBinding)bind(component, view, R.layout.fragment_test_result);
  }
}
