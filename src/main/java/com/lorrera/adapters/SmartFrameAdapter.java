/*
 * A mediation adapter that fetches one frame-style ad with MWRequestFrameAd, parses the response's
 * "data" object into an AdDataFrameModel, and renders it into one of four inflated layouts inside
 * a container view. load starts the request. Its success callback builds the model, stores it in
 * dataModel and calls updateUI, which posts showFrame. showFrame calls setFrameUI to inflate and
 * bind the views, then swaps the result into containerLayout. Every outcome goes through the
 * MediationAdListener given to setAdListner, so it has to be set before load, because each event
 * is skipped while the listener is null.
 */
package com.lorrera.adapters;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lorrera.imgmodule.ImageModule;
import com.lorrera.manager.LogPrint;
import com.lorrera.manager.MediationAdListener;
import com.lorrera.manager.Utils;
import com.lorrera.sdk.R;
import com.lorrera.sdk.api.MWRequestCustomURL;
import com.lorrera.sdk.api.MWRequestFrameAd;
import com.lorrera.sdk.api.callbacks.LorreRaApiResponseCallback;
import com.lorrera.sdk.loader.MMAdData;
import com.lorrera.sdk.models.AdDataFrameModel;
import com.lorrera.sdk.models.AdDataFrameSubModel;
import com.lorrera.sdk.models.AdDataResponseModel;
import com.lorrera.sdk.models.LorreraAdCategoryModel;
import com.lorrera.sdk.utils.MainThreadHandler;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Holds a single container view for its whole life and refills it on each successful render. The
 * host reads that container through getAdView and checks readiness through isLoaded.
 */
public class SmartFrameAdapter extends AdapterObject {
    /**
     * Receives load, failure and click events. It stays null until setAdListner is called, and
     * every use checks for null, so events fired before then are dropped.
     */
    private MediationAdListener mediationAdListener;
    /**
     * Used to inflate layouts, load images, open landing pages, and fire both the ad request and
     * the impression call.
     */
    private final Context mContext;
    /**
     * Request identifiers passed to MWRequestFrameAd in load. zoneId is kept only here, since the
     * super constructor does not receive it.
     */
    private final String mUnitId, mZoneId, mExid;
    private LorreraAdCategoryModel lorreraAdCategoryModel;
    /**
     * Created once in the constructor and returned by getAdView, so a host can attach it before
     * any ad arrives. showFrame replaces its only child on each successful render.
     */
    private final FrameLayout containerLayout;
    /**
     * The last parsed response. isLoaded reports true as soon as it is set.
     */
    private AdDataFrameModel dataModel;

    /**
     * Stores what load needs and creates the empty container. No request is made until load is
     * called.
     */
    public SmartFrameAdapter(Context context, String exid, String appId, String unitId, String zoneId, String testDeviceId,
                             LorreraAdCategoryModel lorreraAdCategoryModel, MMAdData mmAdData,
                             boolean testMode, boolean debug_mode) {
        super(exid, appId, unitId, testDeviceId, mmAdData, testMode, debug_mode);
        this.mContext = context;
        this.mUnitId = unitId;
        this.mZoneId = zoneId;
        this.mExid = exid;
        this.lorreraAdCategoryModel = lorreraAdCategoryModel;
        LogPrint.d("mZoneId : " + mZoneId);
        containerLayout = new FrameLayout(context);
    }

    /**
     * Entry point from the load callback. It hands showFrame to MainThreadHandler instead of
     * inflating views on the thread that delivered the response.
     */
    public void updateUI(final AdDataFrameModel model) {
        MainThreadHandler.post(() -> showFrame(model));
    }

    /**
     * Builds the frame, then either swaps it into the container and reports onAdLoaded, or reports
     * NO FILL when setFrameUI returned null. That happens for an unknown frame id or for an
     * exception during binding.
     */
    private void showFrame(AdDataFrameModel model) {
        final View frameLayout = setFrameUI(model);
        if (frameLayout == null) {
            if (mediationAdListener != null) {
                mediationAdListener.onAdFailedToLoad("NO FILL");
            }
            return;
        }
        // Clearing first keeps exactly one frame in the container when load runs again on the same
        // adapter.
        containerLayout.removeAllViews();
        containerLayout.addView(frameLayout);
        // onAdLoaded fires only after the frame is attached, so the host never sees an empty
        // container at that point.
        if (mediationAdListener != null) {
            mediationAdListener.onAdLoaded();
        }
    }
    /**
     * Inflates the layout chosen by the model's frame id and binds texts, images, click targets
     * and the impression call. It returns null on an unknown id or on any exception, so showFrame
     * can report the failure.
     */
    private View setFrameUI(final AdDataFrameModel model) {
        try {
            int layoutId = -1;
            // The frame id maps to an index from 0 to 3, and the index then picks the layout. For
            // example, FB_FRB_003 gives 2 and inflates whowho_type_3. Any other id, including the
            // empty string produced when the frameId key is missing, leaves -1.
            switch (model.getFrameId()) {
                case "FB_FRB_001": layoutId = 0; break;
                case "FB_FRB_002": layoutId = 1; break;
                case "FB_FRB_003": layoutId = 2; break;
                case "FB_FRB_004": layoutId = 3; break;
            }
            View frameLayout = null;
            switch (layoutId) {
                case 0: frameLayout = View.inflate(mContext, R.layout.whowho_type_1, null); break;
                case 1: frameLayout = View.inflate(mContext, R.layout.whowho_type_2, null); break;
                case 2: frameLayout = View.inflate(mContext, R.layout.whowho_type_3, null); break;
                case 3: frameLayout = View.inflate(mContext, R.layout.whowho_type_4, null); break;
                // Reaching default means there is no layout: the listener hears NO FRAME and
                // frameLayout stays null.
                default:
                    if (mediationAdListener != null) {
                        mediationAdListener.onAdFailedToLoad("NO FRAME");
                    }
                    break;
            }
            // layoutId 가 -1(NO FRAME)일 때
            if (frameLayout == null) {
                return null;
            }

            // The four layouts need not contain every view, so any lookup may return null. Each
            // block below checks its view first, which lets one binding path serve all four
            // layouts.
            final ImageView logoImg = frameLayout.findViewById(R.id.logoImg);
            final ImageView mainImg = frameLayout.findViewById(R.id.mainImg);
            final ImageView subImg1 = frameLayout.findViewById(R.id.subImg1);
            final ImageView subImg2 = frameLayout.findViewById(R.id.subImg2);
            final ImageView subImg3 = frameLayout.findViewById(R.id.subImg3);

            final TextView mainTitle = frameLayout.findViewById(R.id.mainTitle);
            final TextView mainSubTitle = frameLayout.findViewById(R.id.mainSubTitle);
            final TextView mainDesc1 = frameLayout.findViewById(R.id.mainDesc1);
            final TextView mainDesc2 = frameLayout.findViewById(R.id.mainDesc2);

            final LinearLayout mainLayout = frameLayout.findViewById(R.id.mainLayout);
            final LinearLayout subLayout1 = frameLayout.findViewById(R.id.subLayout1);
            final LinearLayout subLayout2 = frameLayout.findViewById(R.id.subLayout2);
            final LinearLayout subLayout3 = frameLayout.findViewById(R.id.subLayout3);

            final TextView subTitle1 = frameLayout.findViewById(R.id.subTitle1);
            final TextView subTitle2 = frameLayout.findViewById(R.id.subTitle2);
            final TextView subTitle3 = frameLayout.findViewById(R.id.subTitle3);

            final TextView subMainTitle1 = frameLayout.findViewById(R.id.subMainTitle1);
            final TextView subSubTitle1 = frameLayout.findViewById(R.id.subSubTitle1);
            final TextView subDesc1 = frameLayout.findViewById(R.id.subDesc1);
            final TextView subDesc2 = frameLayout.findViewById(R.id.subDesc2);

            final TextView delibNo = frameLayout.findViewById(R.id.delibNo);

            // 회사 로고
            if (logoImg != null) {
                // fitCenter scales the logo to fit without cropping. Tapping the logo opens the
                // logo's mobile landing URL.
                ImageModule.with(mContext).load(model.getLogoImg()).fitCenter().into(logoImg);
                logoImg.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        LogPrint.d("logoImg clicked");
                        // Every click handler in this method opens a MUrl landing value. The
                        // parsed non-M landing URLs are never opened here.
                        Utils.getBrowserPackageName(mContext, model.getLogoLandingMUrl(), false);
                        if (mediationAdListener != null) {
                            mediationAdListener.onAdClicked();
                        }
                    }
                });
            }

            // 전체 레이아웃
            if (mainLayout != null) {
                // The whole main area and the main image open the same main landing URL, so a tap
                // anywhere in it reports one click.
                mainLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        LogPrint.d("mainLayout clicked");
                        Utils.getBrowserPackageName(mContext, model.getMainLandingMUrl(), false);
                        if (mediationAdListener != null) {
                            mediationAdListener.onAdClicked();
                        }
                    }
                });
            }

            // 중앙 이미지
            if (mainImg != null) {
                // centerInside keeps the whole main image visible, unlike the centerCrop used for
                // sub images.
                ImageModule.with(mContext).load(model.getMainImg()).centerInside().into(mainImg);
                mainImg.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        LogPrint.d("mainImg clicked");
                        Utils.getBrowserPackageName(mContext, model.getMainLandingMUrl(), false);
                        if (mediationAdListener != null) {
                            mediationAdListener.onAdClicked();
                        }
                    }
                });
            }

            // 중앙 프레임 타이틀
            if (mainTitle != null) {
                // An empty title becomes INVISIBLE rather than GONE, so the layout keeps its space
                // and neighbouring views do not shift. The other texts below follow the same rule.
                // A null value would throw here and end in the catch.
                if (model.getMainTitle().isEmpty()) {
                    mainTitle.setVisibility(View.INVISIBLE);
                } else {
                    mainTitle.setText(model.getMainTitle());
                }
            }

            // 중앙 프레임 서브 타이틀
            if (mainSubTitle != null) {
                if (model.getMainSubTitle().isEmpty()) {
                    mainSubTitle.setVisibility(View.INVISIBLE);
                } else {
                    mainSubTitle.setText(model.getMainSubTitle());
                }
            }

            // 중앙 프레임 설명1
            if (mainDesc1 != null) {
                if (model.getMainDesc1().isEmpty()) {
                    mainDesc1.setVisibility(View.INVISIBLE);
                } else {
                    mainDesc1.setText(model.getMainDesc1());
                }
            }

            // 중앙 프레임 설명2
            if (mainDesc2 != null) {
                if (model.getMainDesc2().isEmpty()) {
                    mainDesc2.setVisibility(View.INVISIBLE);
                } else {
                    mainDesc2.setText(model.getMainDesc2());
                }
            }

            // 기준번호
            if (delibNo != null) {
                if (model.getDelibNo().isEmpty()) {
                    delibNo.setVisibility(View.INVISIBLE);
                } else {
                    delibNo.setText(model.getDelibNo());
                }
            }

            // 하단 프레임 개수
            switch (model.getSubData().size()) {
                // The number of sub entries decides which bottom slots show. With none, all three
                // collapse with GONE. With one or two entries, the unused slots keep their space
                // with INVISIBLE. With more than three entries no case matches, so the slots keep
                // their inflated state and no sub data is bound.
                case 0:
                    // 하단 프레임 개수 0
                    if (subLayout1 != null) subLayout1.setVisibility(View.GONE);
                    if (subLayout2 != null) subLayout2.setVisibility(View.GONE);
                    if (subLayout3 != null) subLayout3.setVisibility(View.GONE);
                    break;
                // One entry: slot 1 reads index 0, and slots 2 and 3 are hidden.
                case 1:
                    // 하단 프레임 개수 1
                    if (subLayout2 != null) subLayout2.setVisibility(View.INVISIBLE);
                    if (subLayout3 != null) subLayout3.setVisibility(View.INVISIBLE);

                    // 하단 프레임 1 레이아웃
                    if (subLayout1 != null) {
                        subLayout1.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                LogPrint.d("subLayout1 clicked");
                                // Returns early unless the slot is VISIBLE, so a hidden slot never
                                // opens a landing page or reports a click.
                                if (subLayout1.getVisibility() != View.VISIBLE) return;
                                Utils.getBrowserPackageName(mContext, model.getSubData().get(0).getSubLandingMUrl(), false);
                                if (mediationAdListener != null) {
                                    mediationAdListener.onAdClicked();
                                }
                            }
                        });
                    }

                    // 하단 프레임 1 이미지
                    if (subImg1 != null) {
                        // centerCrop fills the slot and trims the edges when the aspect ratios
                        // differ.
                        ImageModule.with(mContext).load(model.getSubData().get(0).getSubImg()).centerCrop().into(subImg1);
                        subImg1.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                LogPrint.d("subImg1 clicked");
                                if (subImg1.getVisibility() != View.VISIBLE) return;
                                Utils.getBrowserPackageName(mContext, model.getSubData().get(0).getSubLandingMUrl(), false);
                                if (mediationAdListener != null) {
                                    mediationAdListener.onAdClicked();
                                }
                            }
                        });
                    }

                    // 하단 프레임 1 타이틀 텍스트
                    if (subTitle1 != null) {
                        String subSubTitle1String = model.getSubData().get(0).getSubSubTitle();
                        if (subSubTitle1String.isEmpty()) {
                            subTitle1.setVisibility(View.INVISIBLE);
                        } else {
                            subTitle1.setText(subSubTitle1String);
                        }
                    }

                    // 하단 프레임 1 메인 타이틀 텍스트
                    if (subMainTitle1 != null) {
                        // subMainTitle1, subSubTitle1, subDesc1 and subDesc2 are filled only in
                        // this one-entry case. With two or three entries, slot 1 gets only its
                        // image, its click targets and subTitle1.
                        String subTitleString = model.getSubData().get(0).getSubTitle();
                        if (subTitleString.isEmpty()) {
                            subMainTitle1.setVisibility(View.INVISIBLE);
                        } else {
                            subMainTitle1.setText(subTitleString);
                        }
                    }

                    // 하단 프레임 1 서브 타이틀 텍스트
                    if (subSubTitle1 != null) {
                        String subSubTitleString = model.getSubData().get(0).getSubSubTitle();
                        if (subSubTitleString.isEmpty()) {
                            subSubTitle1.setVisibility(View.INVISIBLE);
                        } else {
                            subSubTitle1.setText(subSubTitleString);
                        }
                    }

                    // 하단 프레임 1 설명1
                    if (subDesc1 != null) {
                        String subDesc1String = model.getSubData().get(0).getSubDesc1();
                        if (subDesc1String.isEmpty()) {
                            subDesc1.setVisibility(View.INVISIBLE);
                        } else {
                            subDesc1.setText(subDesc1String);
                        }
                    }

                    // 하단 프레임 1 설명2
                    if (subDesc2 != null) {
                        String subDesc2String = model.getSubData().get(0).getSubDesc2();
                        if (subDesc2String.isEmpty()) {
                            subDesc2.setVisibility(View.INVISIBLE);
                        } else {
                            subDesc2.setText(subDesc2String);
                        }
                    }
                    break;
                // Two entries: slots 1 and 2 read indices 0 and 1, and slot 3 is hidden. For
                // example, with a size of 2, a tap on subImg2 opens the mobile landing URL of
                // getSubData().get(1).
                case 2:
                    // 하단 프레임 개수 2
                    if (subLayout3 != null) subLayout3.setVisibility(View.INVISIBLE);

                    // 하단 프레임 1 레이아웃
                    if (subLayout1 != null) {
                        subLayout1.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                LogPrint.d("subLayout1 clicked");
                                if (subLayout1.getVisibility() != View.VISIBLE) return;
                                Utils.getBrowserPackageName(mContext, model.getSubData().get(0).getSubLandingMUrl(), false);
                                if (mediationAdListener != null) {
                                    mediationAdListener.onAdClicked();
                                }
                            }
                        });
                    }

                    // 하단 프레임 1 이미지
                    if (subImg1 != null) {
                        ImageModule.with(mContext).load(model.getSubData().get(0).getSubImg()).centerCrop().into(subImg1);
                        subImg1.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                LogPrint.d("subImg1 clicked");
                                if (subImg1.getVisibility() != View.VISIBLE) return;
                                Utils.getBrowserPackageName(mContext, model.getSubData().get(0).getSubLandingMUrl(), false);
                                if (mediationAdListener != null) {
                                    mediationAdListener.onAdClicked();
                                }
                            }
                        });
                    }

                    // 하단 프레임 1 타이틀 텍스트
                    if (subTitle1 != null) {
                        String subSubTitle1String = model.getSubData().get(0).getSubSubTitle();
                        if (subSubTitle1String.isEmpty()) {
                            subTitle1.setVisibility(View.INVISIBLE);
                        } else {
                            subTitle1.setText(subSubTitle1String);
                        }
                    }

                    // 하단 프레임 2 레이아웃
                    if (subLayout2 != null) {
                        subLayout2.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                LogPrint.d("subLayout2 clicked");
                                if (subLayout2.getVisibility() != View.VISIBLE) return;
                                Utils.getBrowserPackageName(mContext, model.getSubData().get(1).getSubLandingMUrl(), false);
                                if (mediationAdListener != null) {
                                    mediationAdListener.onAdClicked();
                                }
                            }
                        });
                    }

                    // 하단 프레임 2 이미지
                    if (subImg2 != null) {
                        ImageModule.with(mContext).load(model.getSubData().get(1).getSubImg()).centerCrop().into(subImg2);
                        subImg2.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                LogPrint.d("subImg2 clicked");
                                if (subImg2.getVisibility() != View.VISIBLE) return;
                                Utils.getBrowserPackageName(mContext, model.getSubData().get(1).getSubLandingMUrl(), false);
                                if (mediationAdListener != null) {
                                    mediationAdListener.onAdClicked();
                                }
                            }
                        });
                    }

                    // 하단 프레임 2 타이틀 텍스트
                    if (subTitle2 != null) {
                        String subSubTitle2String = model.getSubData().get(1).getSubSubTitle();
                        if (subSubTitle2String.isEmpty()) {
                            subTitle2.setVisibility(View.INVISIBLE);
                        } else {
                            subTitle2.setText(subSubTitle2String);
                        }
                    }
                    break;
                // Three entries: no slot visibility is changed, and slot n reads index n-1. So a
                // tap on subLayout3 opens the landing URL of get(2).
                case 3:
                    // 하단 프레임 개수 3

                    // 하단 프레임 1 레이아웃
                    if (subLayout1 != null) {
                        subLayout1.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                LogPrint.d("subLayout1 clicked");
                                if (subLayout1.getVisibility() != View.VISIBLE) return;
                                Utils.getBrowserPackageName(mContext, model.getSubData().get(0).getSubLandingMUrl(), false);
                                if (mediationAdListener != null) {
                                    mediationAdListener.onAdClicked();
                                }
                            }
                        });
                    }

                    // 하단 프레임 1 이미지
                    if (subImg1 != null) {
                        ImageModule.with(mContext).load(model.getSubData().get(0).getSubImg()).centerCrop().into(subImg1);
                        subImg1.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                LogPrint.d("subImg1 clicked");
                                if (subImg1.getVisibility() != View.VISIBLE) return;
                                Utils.getBrowserPackageName(mContext, model.getSubData().get(0).getSubLandingMUrl(), false);
                                if (mediationAdListener != null) {
                                    mediationAdListener.onAdClicked();
                                }
                            }
                        });
                    }

                    // 하단 프레임 1 타이틀 텍스트
                    if (subTitle1 != null) {
                        String subSubTitle1String = model.getSubData().get(0).getSubSubTitle();
                        if (subSubTitle1String.isEmpty()) {
                            subTitle1.setVisibility(View.INVISIBLE);
                        } else {
                            subTitle1.setText(subSubTitle1String);
                        }
                    }

                    // 하단 프레임 2 레이아웃
                    if (subLayout2 != null) {
                        subLayout2.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                LogPrint.d("subLayout2 clicked");
                                if (subLayout2.getVisibility() != View.VISIBLE) return;
                                Utils.getBrowserPackageName(mContext, model.getSubData().get(1).getSubLandingMUrl(), false);
                                if (mediationAdListener != null) {
                                    mediationAdListener.onAdClicked();
                                }
                            }
                        });
                    }

                    // 하단 프레임 2 이미지
                    if (subImg2 != null) {
                        ImageModule.with(mContext).load(model.getSubData().get(1).getSubImg()).centerCrop().into(subImg2);
                        subImg2.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                LogPrint.d("subImg2 clicked");
                                if (subImg2.getVisibility() != View.VISIBLE) return;
                                Utils.getBrowserPackageName(mContext, model.getSubData().get(1).getSubLandingMUrl(), false);
                                if (mediationAdListener != null) {
                                    mediationAdListener.onAdClicked();
                                }
                            }
                        });
                    }

                    // 하단 프레임 2 타이틀 텍스트
                    if (subTitle2 != null) {
                        String subSubTitle2String = model.getSubData().get(1).getSubSubTitle();
                        if (subSubTitle2String.isEmpty()) {
                            subTitle2.setVisibility(View.INVISIBLE);
                        } else {
                            subTitle2.setText(subSubTitle2String);
                        }
                    }

                    // 하단 프레임 3 레이아웃
                    if (subLayout3 != null) {
                        subLayout3.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                LogPrint.d("subLayout3 clicked");
                                if (subLayout3.getVisibility() != View.VISIBLE) return;
                                Utils.getBrowserPackageName(mContext, model.getSubData().get(2).getSubLandingMUrl(), false);
                                if (mediationAdListener != null) {
                                    mediationAdListener.onAdClicked();
                                }
                            }
                        });
                    }

                    // 하단 프레임 3 이미지
                    if (subImg3 != null) {
                        ImageModule.with(mContext).load(model.getSubData().get(2).getSubImg()).centerCrop().into(subImg3);
                        subImg3.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                LogPrint.d("subImg3 clicked");
                                if (subImg3.getVisibility() != View.VISIBLE) return;
                                Utils.getBrowserPackageName(mContext, model.getSubData().get(2).getSubLandingMUrl(), false);
                                if (mediationAdListener != null) {
                                    mediationAdListener.onAdClicked();
                                }
                            }
                        });
                    }

                    // 하단 프레임 3 타이틀 텍스트
                    if (subTitle3 != null) {
                        String subSubTitle3String = model.getSubData().get(2).getSubSubTitle();
                        if (subSubTitle3String.isEmpty()) {
                            subTitle3.setVisibility(View.INVISIBLE);
                        } else {
                            subTitle3.setText(subSubTitle3String);
                        }
                    }
                break;
            }

            // 임프레션
            if (model.getImpsUrl() != null && !model.getImpsUrl().isEmpty() && !model.getImpsUrl().equals("null")) {
                // Fires once per successful bind, after all views are set. An empty URL or the
                // literal text "null" is skipped; the latter is what Android's optString returns
                // for a JSON null value.
                MWRequestCustomURL.requestWith(mContext, model.getImpsUrl(), "Frame Impression");
            }
            return frameLayout;
        } catch (Exception e) {
            // Any exception during inflation or binding is reported with its message, and the
            // method returns null.
            if (mediationAdListener != null) {
                mediationAdListener.onAdFailedToLoad("Frame error - " + e.getMessage());
            }
            return null;
        }
    }

    /**
     * 프레임 Ad 요청 실행
     */
    @Override
    public void load(String keywords) {
        // The base class load runs before the request is sent.
        super.load(keywords);
        // Results reach the host only through mediationAdListener. Nothing is returned to the
        // caller, and success is signalled later from showFrame.
        MWRequestFrameAd.requestWith(mContext, mExid, mZoneId, mUnitId, lorreraAdCategoryModel, new LorreRaApiResponseCallback() {
            @Override
            public void onSuccess(Object object) {
                AdDataResponseModel adDataResponseModel = (AdDataResponseModel) object;
                try {
                    // A response that is not a success is reported as NO AD, and dataModel is left
                    // as it was.
                    if (adDataResponseModel.isSuccess()) {
                        // The fields live under "data". If that key is absent, optJSONObject gives
                        // null, and the first optString below throws, which ends in the catch as
                        // Frame Ad Load Fail.
                        JSONObject jsonObject = new JSONObject(adDataResponseModel.getJsonString()).optJSONObject("data");
                        // The locals mirror the JSON keys one to one. Both the Url and the MUrl
                        // values are carried into the model.
                        String frameId, frameDesc, impsUrl, logoImg, logoLandingUrl, logoLandingMUrl, delibNo, mainImg, mainTitle, mainSubTitle, mainDesc1, mainDesc2, mainLandingUrl, mainLandingMUrl, subImg, subTitle, subSubTitle, subDesc1, subDesc2, subLandingUrl, subLandingMUrl;

                        // optString returns an empty string for a missing key, so model strings
                        // are never null on this path. The isEmpty checks in setFrameUI then hide
                        // the matching views.
                        frameId = jsonObject.optString("frameId");
                        frameDesc = jsonObject.optString("frameDesc");
                        impsUrl = jsonObject.optString("impsUrl");
                        logoImg = jsonObject.optString("logoImg");
                        logoLandingUrl = jsonObject.optString("logoLandingUrl");
                        logoLandingMUrl = jsonObject.optString("logoLandingMUrl");
                        delibNo = jsonObject.optString("delibNo");
                        mainImg = jsonObject.optString("mainImg");
                        mainTitle = jsonObject.optString("mainTitle");
                        mainSubTitle = jsonObject.optString("mainSubTitle");
                        mainDesc1 = jsonObject.optString("mainDesc1");
                        mainDesc2 = jsonObject.optString("mainDesc2");
                        mainLandingUrl = jsonObject.optString("mainLandingUrl");
                        mainLandingMUrl = jsonObject.optString("mainLandingMUrl");

                        // A missing or empty subData array leaves the list empty, which setFrameUI
                        // treats as zero bottom slots.
                        JSONArray jsonArray = jsonObject.optJSONArray("subData");
                        ArrayList<AdDataFrameSubModel> subData = new ArrayList<>();
                        if(jsonArray != null && jsonArray.length() > 0) {
                            for(int i = 0; i < jsonArray.length(); i++) {
                                // optJSONObject(i) is null for an element that is not an object.
                                // Calling optString on it throws and fails the whole load.
                                subImg = jsonArray.optJSONObject(i).optString("subImg");
                                subTitle = jsonArray.optJSONObject(i).optString("subTitle");
                                subSubTitle = jsonArray.optJSONObject(i).optString("subSubTitle");
                                subDesc1 = jsonArray.optJSONObject(i).optString("subDesc1");
                                subDesc2 = jsonArray.optJSONObject(i).optString("subDesc2");
                                subLandingUrl = jsonArray.optJSONObject(i).optString("subLandingUrl");
                                subLandingMUrl = jsonArray.optJSONObject(i).optString("subLandingMUrl");
                                // Entries keep array order, so index 0 fills slot 1, index 1 fills
                                // slot 2, and index 2 fills slot 3.
                                AdDataFrameSubModel adDataFrameSubModel = new AdDataFrameSubModel(subImg, subTitle, subSubTitle, subDesc1, subDesc2, subLandingUrl, subLandingMUrl);
                                subData.add(adDataFrameSubModel);
                            }
                        }

                        final AdDataFrameModel model = new AdDataFrameModel(
                                frameId,
                                frameDesc,
                                impsUrl,
                                logoImg,
                                logoLandingUrl,
                                logoLandingMUrl,
                                delibNo,
                                mainImg,
                                mainTitle,
                                mainSubTitle,
                                mainDesc1,
                                mainDesc2,
                                mainLandingUrl,
                                mainLandingMUrl,
                                subData);
                        // dataModel is assigned before the UI is built, so isLoaded is already
                        // true while showFrame is still pending or if it later reports NO FRAME or
                        // NO FILL.
                        dataModel = model;
                        updateUI(dataModel);
                    } else {
                        if (mediationAdListener != null) {
                            mediationAdListener.onAdFailedToLoad("NO AD");
                        }
                    }
                } catch (Exception e) {
                    // A parse failure uses the same Frame Ad Load Fail prefix as a request
                    // failure. Only the exception message tells them apart.
                    if (mediationAdListener != null) {
                        mediationAdListener.onAdFailedToLoad("Frame Ad Load Fail - " + e.getMessage());
                    }
                }
            }

            @Override
            public void onFailure(Exception e) {
                // Errors raised by MWRequestFrameAd itself arrive here and are reported with the
                // message of the exception.
                if (mediationAdListener != null) {
                    mediationAdListener.onAdFailedToLoad("Frame Ad Load Fail - " + e.getMessage());
                }
            }
        });
    }

    @Override
    public void setAdListner(MediationAdListener adListner) {
        // Replaces any earlier listener. Events fired before this call are not replayed.
        mediationAdListener = adListner;
    }

    @Override
    public boolean isLoaded() {
        // True once a response has parsed, whether or not a frame was rendered.
        return dataModel != null;
    }

    @Override
    public Object getAdView() {
        // Always the same container instance. It stays empty until the first successful render.
        return containerLayout;
    }
}
