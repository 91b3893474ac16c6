/*
 * Holds final, typed references to the views of the fragment_weather_main layout, so callers reach
 * them as fields instead of looking them up by id. A concrete subclass maps the inflated
 * hierarchy, casts each view to its field's type and passes them all, in declaration order, to the
 * single constructor, which stores them once. The fields never change afterwards. Each bind and
 * inflate overload without a component argument forwards to its deprecated twin with
 * DataBindingUtil.getDefaultComponent(). Those twins call ViewDataBinding's bind or
 * inflateInternal with this layout's id and cast the result to this type.
 */
package lib.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.divider.MaterialDivider;

import lib.weather.R;

/**
 * Abstract because ViewDataBinding leaves executeBindings and the dirty tracking to a subclass;
 * this type fixes only which views exist and their declared types, which is what calling code
 * compiles against.
 */
public abstract class FragmentWeatherMainBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout aofLayout;

    @NonNull
    public final TextView aofValue;

    @NonNull
    public final TextView aofValueUnit;

    /**
     * Typed as AppBarLayout rather than View, so callers can use its API, such as setExpanded or
     * addOnOffsetChangedListener, without a cast.
     */
    @NonNull
    public final AppBarLayout appBarLayout;

    @NonNull
    public final LinearLayout areaField;

    @NonNull
    public final LinearLayout atmLayout;

    @NonNull
    public final TextView atmValue;

    @NonNull
    public final TextView bannerCategoryName;

    @NonNull
    public final ImageView bannerIcon;

    @NonNull
    public final TextView bannerText;

    /**
     * Several fields in this class are ConstraintLayout, LinearLayout or RelativeLayout
     * containers; because they are exposed directly, showing or hiding one of them changes every
     * child inside it at once.
     */
    @NonNull
    public final ConstraintLayout briefingDelivBanner;

    @NonNull
    public final LinearLayout briefingNewsBar;

    @NonNull
    public final TextView briefingNewsFromAi;

    @NonNull
    public final LinearLayout briefingNewsHeader;

    @NonNull
    public final ImageView briefingNewsImage;

    @NonNull
    public final LinearLayout briefingNewsList;

    @NonNull
    public final LinearLayout briefingNewsSection;

    @NonNull
    public final TextView briefingNewsTitle;

    @NonNull
    public final TextView briefingPageIndicator;

    @NonNull
    public final ImageView briefingPageNext;

    @NonNull
    public final ImageView briefingPagePrev;

    @NonNull
    public final LinearLayout briefingPagingBar;

    /**
     * A separate ImageView field, refreshBtn, is declared further down; the two refer to whatever
     * views the subclass passes for their own slots.
     */
    @NonNull
    public final ImageView btnRefresh;

    @NonNull
    public final ConstraintLayout collapseTop;

    /**
     * Typed as CollapsingToolbarLayout, so its title and scrim API are reachable without a cast.
     */
    @NonNull
    public final CollapsingToolbarLayout collapsingToolbar;

    @NonNull
    public final TextView compareYesterday;

    /**
     * Typed as CoordinatorLayout, the container whose behaviors react to its children's scroll
     * events.
     */
    @NonNull
    public final CoordinatorLayout coordinator;

    @NonNull
    public final TextView crrTemp;

    @NonNull
    public final TextView crrTempDetail;

    /**
     * A RecyclerView lists nothing until calling code supplies an adapter; this class sets none on
     * it.
     */
    @NonNull
    public final RecyclerView dailyForecastList;

    @NonNull
    public final TextView dayField;

    @NonNull
    public final TextView feelLikeTemp;

    @NonNull
    public final LinearLayout fieldClothRecommend;

    @NonNull
    public final LinearLayout fieldCurrent;

    @NonNull
    public final LinearLayout fieldFortune;

    @NonNull
    public final LinearLayout fieldLifeStatus;

    @NonNull
    public final ConstraintLayout fieldSunriseSunset;

    @NonNull
    public final ConstraintLayout fieldTempDesc;

    @NonNull
    public final ConstraintLayout fieldTempRange;

    @NonNull
    public final LinearLayout fieldTempRangeDetail;

    @NonNull
    public final LinearLayout fieldWeatherDesc;

    @NonNull
    public final LinearLayout flexbox;

    @NonNull
    public final TextView goCrrLocation;

    /**
     * A ConstraintLayout Group applies its visibility and elevation to every view it references,
     * so setting this one field toggles all of those views together.
     */
    @NonNull
    public final Group groupPm;

    /**
     * Declared as a plain View, so only View methods are available on it without a cast.
     */
    @NonNull
    public final View guideView;

    /**
     * Like dailyForecastList, it needs an adapter from calling code before it shows any rows.
     */
    @NonNull
    public final RecyclerView hourlyForecastList;

    @NonNull
    public final LinearLayout humidityLayout;

    @NonNull
    public final TextView humidityValue;

    /**
     * img1, img2, txt1, txt2, lay1 and the numbered layoutN fields are used by these names as they
     * stand; their meaning comes only from the layout.
     */
    @NonNull
    public final ImageView img1;

    @NonNull
    public final ImageView img2;

    @NonNull
    public final ImageView imgAof;

    @NonNull
    public final ImageView imgCloth;

    @NonNull
    public final ImageView imgClothNext;

    @NonNull
    public final ImageView imgFortune;

    @NonNull
    public final ImageView imgFortuneNext;

    @NonNull
    public final ImageView imgHumidity;

    @NonNull
    public final ImageView imgLifeStatus;

    @NonNull
    public final ImageView imgLifeStatusNext;

    @NonNull
    public final ImageView imgPm10;

    @NonNull
    public final ImageView imgPm10Panel;

    @NonNull
    public final ImageView imgPm25;

    @NonNull
    public final ImageView imgPm25Panel;

    @NonNull
    public final ImageView imgRainPop;

    @NonNull
    public final ImageView imgScrollHint;

    @NonNull
    public final ImageView imgSunMove;

    @NonNull
    public final TextView labelDataMarginOfError;

    /**
     * Declared as AppCompatTextView, not TextView, so AppCompat-only calls work on it without a
     * cast; labelPm25 below is typed the same way.
     */
    @NonNull
    public final AppCompatTextView labelPm10;

    @NonNull
    public final AppCompatTextView labelPm25;

    @NonNull
    public final TextView labelSunrise;

    @NonNull
    public final TextView labelSunset;

    @NonNull
    public final LinearLayout lay1;

    @NonNull
    public final LinearLayout layout2;

    @NonNull
    public final LinearLayout layout3;

    @NonNull
    public final ConstraintLayout layout5;

    @NonNull
    public final ImageView locationSampleMap;

    @NonNull
    public final ConstraintLayout mainContent;

    @NonNull
    public final TextView maxTemp;

    @NonNull
    public final TextView maxTempDetail;

    @NonNull
    public final TextView maxTempField;

    @NonNull
    public final TextView minTemp;

    @NonNull
    public final TextView minTempDetail;

    @NonNull
    public final TextView minTempField;

    @NonNull
    public final TextView moreForecast;

    @NonNull
    public final ConstraintLayout moreForecastLayout;

    /**
     * A NestedScrollView, so scrolling inside it can be passed on to nested-scroll parents such as
     * the coordinator above.
     */
    @NonNull
    public final NestedScrollView nestScroll;

    @NonNull
    public final TextView networkCheck;

    @NonNull
    public final ImageView networkDisconnect;

    @NonNull
    public final TextView networkTitle;

    @NonNull
    public final TextView networkTry;

    @NonNull
    public final LinearLayout pm10Layout;

    @NonNull
    public final TextView pm10Value;

    @NonNull
    public final LinearLayout pm25Layout;

    @NonNull
    public final TextView pm25Value;

    /**
     * MaterialDivider, like tempDivider and tempInfoWall below, so its divider color and thickness
     * setters are reachable directly.
     */
    @NonNull
    public final MaterialDivider pmDivider;

    @NonNull
    public final LinearLayout ptrHint;

    @NonNull
    public final TextView ptrLastUpdate;

    @NonNull
    public final TextView ptrTitle;

    @NonNull
    public final LinearLayout rainPopLayout;

    @NonNull
    public final TextView rainPopValue;

    /**
     * Both refreshBtn and btnRefresh exist as fields; the caller must pick the one whose view sits
     * where the listener belongs.
     */
    @NonNull
    public final ImageView refreshBtn;

    @NonNull
    public final RelativeLayout sampleLocationLayout;

    @NonNull
    public final TextView sampleName;

    @NonNull
    public final TextView sunriseText;

    @NonNull
    public final TextView sunsetText;

    /**
     * Once a pull fires its listener, the refresh spinner keeps showing until calling code calls
     * setRefreshing(false).
     */
    @NonNull
    public final SwipeRefreshLayout swipeRefreshLayout;

    @NonNull
    public final TextView temSymbol;

    @NonNull
    public final MaterialDivider tempDivider;

    @NonNull
    public final MaterialDivider tempInfoWall;

    @NonNull
    public final TextView textClothRecommend;

    @NonNull
    public final TextView textDate;

    @NonNull
    public final TextView textFortune;

    @NonNull
    public final TextView textLifeStatus;

    @NonNull
    public final TextView textPm10;

    @NonNull
    public final TextView textPm25;

    @NonNull
    public final ImageView topBtn;

    @NonNull
    public final TextView txt1;

    @NonNull
    public final TextView txt2;

    @NonNull
    public final TextView typeSpeed;

    @NonNull
    public final TextView updateDate;

    @NonNull
    public final TextView weatherDesc;

    @NonNull
    public final TextView weatherDescDetail;

    /**
     * A LottieAnimationView owns its own animator, so calling code decides which animation it
     * shows and when it plays or stops; weatherImageDetail below works the same way.
     */
    @NonNull
    public final LottieAnimationView weatherImage;

    @NonNull
    public final LottieAnimationView weatherImageDetail;

    @NonNull
    public final ConstraintLayout windLayout;

    @NonNull
    public final TextView windPos;

    /**
     * The name is spelled windvalue, with a lower-case v, unlike the other fieldValue names; code
     * must use it as written.
     */
    @NonNull
    public final TextView windvalue;

    @NonNull
    public final TextView yesterdayDate;

    /**
     * Last field, so it is also the last constructor parameter and the last assignment.
     */
    @NonNull
    public final ConstraintLayout yesterdayLayout;

    /**
     * Takes one argument per field, in the same order as the field declarations. Arguments match
     * by position only, and many share a type, so swapping two views of the same type still
     * compiles but binds the wrong view. Adding, removing or reordering a field means changing
     * this signature, the assignments and the subclass call together.
     */
    public FragmentWeatherMainBinding(Object _bindingComponent, View _root,
            int _localFieldCount, LinearLayout aofLayout, TextView aofValue, TextView aofValueUnit,
            AppBarLayout appBarLayout, LinearLayout areaField, LinearLayout atmLayout, TextView atmValue,
            TextView bannerCategoryName, ImageView bannerIcon, TextView bannerText,
            ConstraintLayout briefingDelivBanner, LinearLayout briefingNewsBar,
            TextView briefingNewsFromAi, LinearLayout briefingNewsHeader, ImageView briefingNewsImage,
            LinearLayout briefingNewsList, LinearLayout briefingNewsSection,
            TextView briefingNewsTitle, TextView briefingPageIndicator, ImageView briefingPageNext,
            ImageView briefingPagePrev, LinearLayout briefingPagingBar, ImageView btnRefresh,
            ConstraintLayout collapseTop, CollapsingToolbarLayout collapsingToolbar,
            TextView compareYesterday, CoordinatorLayout coordinator, TextView crrTemp,
            TextView crrTempDetail, RecyclerView dailyForecastList, TextView dayField,
            TextView feelLikeTemp, LinearLayout fieldClothRecommend, LinearLayout fieldCurrent,
            LinearLayout fieldFortune, LinearLayout fieldLifeStatus, ConstraintLayout fieldSunriseSunset,
            ConstraintLayout fieldTempDesc, ConstraintLayout fieldTempRange,
            LinearLayout fieldTempRangeDetail, LinearLayout fieldWeatherDesc, LinearLayout flexbox,
            TextView goCrrLocation, Group groupPm, View guideView, RecyclerView hourlyForecastList,
            LinearLayout humidityLayout, TextView humidityValue, ImageView img1, ImageView img2,
            ImageView imgAof, ImageView imgCloth, ImageView imgClothNext, ImageView imgFortune,
            ImageView imgFortuneNext, ImageView imgHumidity, ImageView imgLifeStatus,
            ImageView imgLifeStatusNext, ImageView imgPm10, ImageView imgPm10Panel, ImageView imgPm25,
            ImageView imgPm25Panel, ImageView imgRainPop, ImageView imgScrollHint, ImageView imgSunMove,
            TextView labelDataMarginOfError, AppCompatTextView labelPm10, AppCompatTextView labelPm25,
            TextView labelSunrise, TextView labelSunset, LinearLayout lay1, LinearLayout layout2,
            LinearLayout layout3, ConstraintLayout layout5, ImageView locationSampleMap,
            ConstraintLayout mainContent, TextView maxTemp, TextView maxTempDetail,
            TextView maxTempField, TextView minTemp, TextView minTempDetail, TextView minTempField,
            TextView moreForecast, ConstraintLayout moreForecastLayout, NestedScrollView nestScroll,
            TextView networkCheck, ImageView networkDisconnect, TextView networkTitle,
            TextView networkTry, LinearLayout pm10Layout, TextView pm10Value, LinearLayout pm25Layout,
            TextView pm25Value, MaterialDivider pmDivider, LinearLayout ptrHint,
            TextView ptrLastUpdate, TextView ptrTitle, LinearLayout rainPopLayout,
            TextView rainPopValue, ImageView refreshBtn, RelativeLayout sampleLocationLayout,
            TextView sampleName, TextView sunriseText, TextView sunsetText,
            SwipeRefreshLayout swipeRefreshLayout, TextView temSymbol, MaterialDivider tempDivider,
            MaterialDivider tempInfoWall, TextView textClothRecommend, TextView textDate,
            TextView textFortune, TextView textLifeStatus, TextView textPm10, TextView textPm25,
            ImageView topBtn, TextView txt1, TextView txt2, TextView typeSpeed,
            TextView updateDate, TextView weatherDesc, TextView weatherDescDetail,
            LottieAnimationView weatherImage, LottieAnimationView weatherImageDetail,
            ConstraintLayout windLayout, TextView windPos, TextView windvalue,
            TextView yesterdayDate, ConstraintLayout yesterdayLayout) {
        // Must come first, as in any Java constructor; ViewDataBinding uses _localFieldCount to
        // size its table of observed fields, so it must equal the count the subclass tracks.
        super(_bindingComponent, _root, _localFieldCount);
        // Plain assignments with no null checks. Every field is final, so these are its only
        // writes and the references stay fixed for the life of the binding.
        this.aofLayout = aofLayout;
        this.aofValue = aofValue;
        this.aofValueUnit = aofValueUnit;
        this.appBarLayout = appBarLayout;
        this.areaField = areaField;
        this.atmLayout = atmLayout;
        this.atmValue = atmValue;
        this.bannerCategoryName = bannerCategoryName;
        this.bannerIcon = bannerIcon;
        this.bannerText = bannerText;
        this.briefingDelivBanner = briefingDelivBanner;
        this.briefingNewsBar = briefingNewsBar;
        this.briefingNewsFromAi = briefingNewsFromAi;
        this.briefingNewsHeader = briefingNewsHeader;
        this.briefingNewsImage = briefingNewsImage;
        this.briefingNewsList = briefingNewsList;
        this.briefingNewsSection = briefingNewsSection;
        this.briefingNewsTitle = briefingNewsTitle;
        this.briefingPageIndicator = briefingPageIndicator;
        this.briefingPageNext = briefingPageNext;
        this.briefingPagePrev = briefingPagePrev;
        this.briefingPagingBar = briefingPagingBar;
        this.btnRefresh = btnRefresh;
        this.collapseTop = collapseTop;
        this.collapsingToolbar = collapsingToolbar;
        this.compareYesterday = compareYesterday;
        this.coordinator = coordinator;
        this.crrTemp = crrTemp;
        this.crrTempDetail = crrTempDetail;
        this.dailyForecastList = dailyForecastList;
        this.dayField = dayField;
        this.feelLikeTemp = feelLikeTemp;
        this.fieldClothRecommend = fieldClothRecommend;
        this.fieldCurrent = fieldCurrent;
        this.fieldFortune = fieldFortune;
        this.fieldLifeStatus = fieldLifeStatus;
        this.fieldSunriseSunset = fieldSunriseSunset;
        this.fieldTempDesc = fieldTempDesc;
        this.fieldTempRange = fieldTempRange;
        this.fieldTempRangeDetail = fieldTempRangeDetail;
        this.fieldWeatherDesc = fieldWeatherDesc;
        this.flexbox = flexbox;
        this.goCrrLocation = goCrrLocation;
        this.groupPm = groupPm;
        this.guideView = guideView;
        this.hourlyForecastList = hourlyForecastList;
        this.humidityLayout = humidityLayout;
        this.humidityValue = humidityValue;
        this.img1 = img1;
        this.img2 = img2;
        this.imgAof = imgAof;
        this.imgCloth = imgCloth;
        this.imgClothNext = imgClothNext;
        this.imgFortune = imgFortune;
        this.imgFortuneNext = imgFortuneNext;
        this.imgHumidity = imgHumidity;
        this.imgLifeStatus = imgLifeStatus;
        this.imgLifeStatusNext = imgLifeStatusNext;
        this.imgPm10 = imgPm10;
        this.imgPm10Panel = imgPm10Panel;
        this.imgPm25 = imgPm25;
        this.imgPm25Panel = imgPm25Panel;
        this.imgRainPop = imgRainPop;
        this.imgScrollHint = imgScrollHint;
        this.imgSunMove = imgSunMove;
        this.labelDataMarginOfError = labelDataMarginOfError;
        this.labelPm10 = labelPm10;
        this.labelPm25 = labelPm25;
        this.labelSunrise = labelSunrise;
        this.labelSunset = labelSunset;
        this.lay1 = lay1;
        this.layout2 = layout2;
        this.layout3 = layout3;
        this.layout5 = layout5;
        this.locationSampleMap = locationSampleMap;
        this.mainContent = mainContent;
        this.maxTemp = maxTemp;
        this.maxTempDetail = maxTempDetail;
        this.maxTempField = maxTempField;
        this.minTemp = minTemp;
        this.minTempDetail = minTempDetail;
        this.minTempField = minTempField;
        this.moreForecast = moreForecast;
        this.moreForecastLayout = moreForecastLayout;
        this.nestScroll = nestScroll;
        this.networkCheck = networkCheck;
        this.networkDisconnect = networkDisconnect;
        this.networkTitle = networkTitle;
        this.networkTry = networkTry;
        this.pm10Layout = pm10Layout;
        this.pm10Value = pm10Value;
        this.pm25Layout = pm25Layout;
        this.pm25Value = pm25Value;
        this.pmDivider = pmDivider;
        this.ptrHint = ptrHint;
        this.ptrLastUpdate = ptrLastUpdate;
        this.ptrTitle = ptrTitle;
        this.rainPopLayout = rainPopLayout;
        this.rainPopValue = rainPopValue;
        this.refreshBtn = refreshBtn;
        this.sampleLocationLayout = sampleLocationLayout;
        this.sampleName = sampleName;
        this.sunriseText = sunriseText;
        this.sunsetText = sunsetText;
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.temSymbol = temSymbol;
        this.tempDivider = tempDivider;
        this.tempInfoWall = tempInfoWall;
        this.textClothRecommend = textClothRecommend;
        this.textDate = textDate;
        this.textFortune = textFortune;
        this.textLifeStatus = textLifeStatus;
        this.textPm10 = textPm10;
        this.textPm25 = textPm25;
        this.topBtn = topBtn;
        this.txt1 = txt1;
        this.txt2 = txt2;
        this.typeSpeed = typeSpeed;
        this.updateDate = updateDate;
        this.weatherDesc = weatherDesc;
        this.weatherDescDetail = weatherDescDetail;
        this.weatherImage = weatherImage;
        this.weatherImageDetail = weatherImageDetail;
        this.windLayout = windLayout;
        this.windPos = windPos;
        this.windvalue = windvalue;
        this.yesterdayDate = yesterdayDate;
        this.yesterdayLayout = yesterdayLayout;
    }

    /**
     * For a view already inflated from this layout; uses the default binding component.
     */
    public static FragmentWeatherMainBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * root supplies layout params for the layout's top view, and with attachToRoot true the
     * inflated tree is also added to root, as with LayoutInflater.inflate.
     */
    @NonNull
    public static FragmentWeatherMainBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Deprecated, yet the non-deprecated bind above routes through it, passing the default
     * component.
     */
    @Deprecated
    public static FragmentWeatherMainBinding bind(@NonNull View view,
            @Nullable Object component) {
        // ViewDataBinding.bind returns the base type; the cast relies on the view having been
        // inflated from this same layout id.
        return (FragmentWeatherMainBinding)bind(component, view, R.layout.fragment_weather_main);
    }

    @Deprecated
    @NonNull
    public static FragmentWeatherMainBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout through the given inflater and builds the matching
        // binding; the cast narrows it to this type.
        return (FragmentWeatherMainBinding)inflateInternal(inflater, R.layout.fragment_weather_main, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent, so the layout's top view gets no layout params from a container;
     * use the three-argument form when the target container is known.
     */
    @NonNull
    public static FragmentWeatherMainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentWeatherMainBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // null root and false attach: the tree is returned detached, and the caller must add it to
        // a parent itself.
        return (FragmentWeatherMainBinding)inflateInternal(inflater, R.layout.fragment_weather_main, null, false, component);
    }
}
