package com.lorrera.manager;

import android.content.Context;

import com.lorrera.adapters.AdapterObject;
import com.lorrera.adapters.JsonAdapter;
import com.lorrera.adapters.ScriptAdapter;
import com.lorrera.adapters.SmartFrameAdapter;
import com.lorrera.manager.nativeadview.NativeAdViewItem;
import com.lorrera.sdk.loader.MMAdData;
import com.lorrera.sdk.models.LorreraAdCategoryModel;

import org.json.JSONArray;
import org.json.JSONObject;

import java.lang.reflect.Constructor;

/**
 * Runs one sort list ("data" of the sort-list response): {"advrtsPrdtCode", "list": [entry, ...]},
 * each entry {"adapter": name, "unitId", "zone", "exId", "exlItlMemo", "appId", "adType", "frameCode",
 * "width", "height"}. The entries are tried in list order until one loads: for each, the adapter is
 * built (onLoadedAdData), its load is requested (onAdRequest); a failure reports onAdFailedAdapterName
 * and moves to the next entry; a load reports onAdAdapter. When no entry is left, onAdFailedToLoad.
 * Adapter names: JSON/MOBWITH (the SDK's JSON ad), FRAME (frame ad), SCRIPT (script banner); the
 * network adapters (COUPANG, PANGLE, CAULY, ADMOB, ...) are looked up by class and skipped when absent.
 */
public class MediationManager {
    private final Context mContext;
    private final JSONObject mData;
    private final String mAdType;
    private final LorreraAdCategoryModel mCategoryModel;
    private final NativeAdViewItem mNativeAdViewItem;
    private final boolean mUseNativeView;
    private final JSONArray mList;
    private iMobonMediationCallback mCallback;
    private int mIndex = -1;
    private AdapterObject mCurrent;

    public MediationManager(Context context, JSONObject data, String adType, LorreraAdCategoryModel categoryModel,
                            NativeAdViewItem nativeAdViewItem, boolean useNativeView) {
        this.mContext = context;
        this.mData = data == null ? new JSONObject() : data;
        this.mAdType = adType;
        this.mCategoryModel = categoryModel;
        this.mNativeAdViewItem = nativeAdViewItem;
        this.mUseNativeView = useNativeView;
        JSONArray list = this.mData.optJSONArray("list");
        this.mList = list == null ? new JSONArray() : list;
    }

    public void LoadMediation(iMobonMediationCallback callback) {
        mCallback = callback;
        mIndex = -1;
        if (!next() && mCallback != null) {
            mCallback.onAdFailedToLoad(null, "No fill");
        }
    }

    /** Starts the next entry of the list; false when none is left. */
    public boolean next() {
        while (++mIndex < mList.length()) {
            JSONObject entry = mList.optJSONObject(mIndex);
            if (entry == null) continue;
            String name = entry.optString("adapter");
            AdapterObject adapter = create(name, entry);
            if (adapter == null) {
                LogPrint.d("no adapter for " + name);
                if (mCallback != null) mCallback.onAdFailedAdapterName(name);
                continue;
            }
            mCurrent = adapter;
            if (mNativeAdViewItem != null) adapter.setNativeAdViewItem(mNativeAdViewItem);
            if (mCallback != null) mCallback.onLoadedAdData(name, adapter);
            adapter.setAdListner(new EntryListener(adapter, name, mIndex));
            if (mCallback != null) mCallback.onAdRequest(name);
            try {
                adapter.load(mAdType == null ? "" : mAdType);
            } catch (Exception e) {
                LogPrint.e("load " + name + " : " + e.getMessage());
                if (mCallback != null) mCallback.onAdFailedAdapterName(name);
                continue;
            }
            return true;
        }
        return false;
    }

    public AdapterObject getCurrentAdapter() {
        return mCurrent;
    }

    private AdapterObject create(String name, JSONObject e) {
        String unitId = e.optString("unitId");
        switch (name.toUpperCase(java.util.Locale.ROOT)) {
            case "JSON":
            case "MOBWITH":
            case "MOBWITHAD":
                return new JsonAdapter(mContext, name, e.optString("exId", name), unitId, e.optString("zone"),
                        e.optString("exlItlMemo"), mCategoryModel);
            case "FRAME":
                return new SmartFrameAdapter(mContext, e.optString("exId", name), e.optString("appId"), unitId,
                        e.optString("zone"), "", mCategoryModel, new MMAdData(e.optString("exId"), unitId, e.optString("zone")),
                        false, false);
            case "SCRIPT":
            case "MOBON":
                return new ScriptAdapter(mContext, name, unitId, e.optString("frameCode"), e.optString("width", "320"),
                        e.optString("height", "50"));
            default:
                return network(name, e);
        }
    }

    /** A network adapter built through its (Context, name, version, unitId, adType, data, bool, bool, scriptNo) constructor. */
    private AdapterObject network(String name, JSONObject e) {
        String cls;
        switch (name.toUpperCase(java.util.Locale.ROOT)) {
            case "COUPANG": case "COUPANGSDK": cls = "CoupangAdapter"; break;
            case "PANGLE": cls = "PangleAdapter"; break;
            case "ADMOB": cls = "LorreRaAdMobAdapter"; break;
            case "UNITY": case "UNITYLPL": cls = "UnityAdapter"; break;
            case "LEVELPLAY": cls = "LevelPlayAdapter"; break;
            case "INMOBI": cls = "InMobiAdapter"; break;
            case "ADVIEW": cls = "AdViewAdapter"; break;
            case "ADOP": case "NEW_ADOPSDK": cls = "AdopBidmadAdapter"; break;
            default: return null;
        }
        try {
            Class<?> c = Class.forName("com.lorrera.adapters." + cls);
            for (Constructor<?> k : c.getConstructors()) {
                Class<?>[] p = k.getParameterTypes();
                if (p.length != 9 || p[0] != Context.class) continue;
                Object data = p[5] == MMAdData.class ? null : e.optString("data");
                return (AdapterObject) k.newInstance(mContext, name, e.optString("version"), e.optString("unitId"),
                        e.optString("adType", mAdType), data, e.optBoolean("option1"), e.optBoolean("option2"),
                        e.optString("scriptNo", e.optString("unitId")));
            }
        } catch (ClassNotFoundException ex) {
            LogPrint.d(cls + " not in this build");
        } catch (Exception ex) {
            LogPrint.e(cls + " : " + ex.getMessage());
        }
        return null;
    }

    private final class EntryListener implements MediationAdListener {
        private final AdapterObject adapter;
        private final String name;
        private final int index;
        private boolean done;

        EntryListener(AdapterObject adapter, String name, int index) {
            this.adapter = adapter;
            this.name = name;
            this.index = index;
        }

        @Override
        public void onAdLoaded() {
            if (done || index != mIndex) return;
            done = true;
            if (mCallback != null) mCallback.onAdAdapter(adapter);
        }

        @Override
        public void onAdFailedToLoad(String message) {
            if (done || index != mIndex) return;
            done = true;
            LogPrint.d(name + " failed : " + message);
            if (mCallback != null) mCallback.onAdFailedAdapterName(name);
            adapter.destroy();
            if (!next() && mCallback != null) mCallback.onAdFailedToLoad(adapter, message);
        }

        @Override
        public void onAdImpression() {
            if (mCallback != null) mCallback.onAdImpression();
        }

        @Override
        public void onAdClicked() {
            if (mCallback != null) mCallback.onAdClicked();
        }

        @Override
        public void onAdDisplayed() {
            if (mCallback != null) mCallback.onAdDisplayed();
        }

        @Override
        public void onAdOpened() {
            if (mCallback != null) mCallback.onAdDisplayed();
        }

        @Override
        public void onAdFailedToOpen() {
            if (mCallback != null) mCallback.onAdFailedToOpen();
        }

        @Override
        public void onAdClosed() {
            if (mCallback != null) mCallback.onAdClosed();
        }

        @Override
        public void onAdSkip() {
            if (mCallback != null) mCallback.onAdSkip();
        }

        @Override
        public void onAdComplete() {
            if (mCallback != null) mCallback.onAdComplete();
        }
    }
}
