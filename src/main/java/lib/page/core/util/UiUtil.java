/*
 * Groups small UI helpers that read resources and display metrics from BaseApplication2's context.
 * They cover a press-scale touch effect, colour lookups, thousands formatting, circled-number list
 * text, keyword highlighting in a SpannableString and dp-to-pixel conversion. Each public method
 * is static and keeps no state between calls.
 */
package lib.page.core.util;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.view.View.OnTouchListener;

import androidx.annotation.ColorInt;
import androidx.annotation.ColorRes;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Locale;

import lib.page.core.BaseApplication2;

public class UiUtil {

	public static void animateIcon(View view) {
		view.setOnTouchListener(new OnTouchListener() {

			@Override
			public boolean onTouch(View v, MotionEvent event) {

				switch (event.getAction()) {
				case MotionEvent.ACTION_DOWN: {
					float s = 1.1f;
					// AnimationUtil.doScale gets 1.0 and 1.1 in one order on press and in the
					// reverse order on release or cancel, so a cancelled touch restores the size
					// just as a release does.
					AnimationUtil.doScale(v, 1.0f, 1.0f, s, s, 0, 100, true);
					break;
				}

				case MotionEvent.ACTION_CANCEL:
				case MotionEvent.ACTION_UP: {
					float s = 1.1f;
					AnimationUtil.doScale(v, s, s, 1.0f, 1.0f, 0, 100, false);
					break;
				}
				}

				// Returning false leaves the event unconsumed, so the view's own click and press
				// handling still runs.
				return false;
			}

		});
	}

	@ColorInt
	public static int getColorInt(@ColorRes int resId) {
		return BaseApplication2.getAppContext().getResources().getColor(resId);
	}

	public static String getColorString(@ColorRes int resId) {
		// The mask drops the alpha byte so exactly six hex digits remain; e.g. 0x803366CC gives
		// "#3366CC", and translucency is lost.
		int color = BaseApplication2.getAppContext().getResources().getColor(resId) & 0xffffff;
		return String.format("#%06X", color);
	}

	public static String getDecimal(int value) {
		// Grouping uses the default locale's separator; e.g. 1234567 gives "1,234,567" in an
		// English locale.
		DecimalFormat dec = new DecimalFormat("#,###");
		return dec.format(value);
	}

	public static String getNumberingText(String text) {
		String[] nums = new String[] { "\u2460", "\u2461", "\u2462", "\u2463", "\u2464", "\u2465", "\u2466", "\u2467", "\u2468" };

		StringBuffer sb = new StringBuffer();
		// Numbering uses the raw line index, so a blank line leaves a gap; lines past the ninth
		// get plain numbers.
		String[] lines = text.split("\n");
		for (int i = 0; i < lines.length; i++) {
			String msg = lines[i];
			if (TextUtils.isEmpty(msg))
				continue;
			// The separator depends on the index, not on whether anything was written yet, so
			// "\na" starts with a newline and gives "\n② a".
			if (i != 0)
				sb.append("\n");
			// nums holds nine circled digits, so index 9 and above fall back to plain numbers;
			// e.g. the tenth line becomes "10 text".
			sb.append((i < nums.length ? nums[i] : String.valueOf(i + 1)) + " " + msg.trim());
		}

		return sb.toString();
	}

	public static String getNumberingText1ine(String text) {
		String[] nums = new String[] { "\u2460", "\u2461", "\u2462", "\u2463", "\u2464", "\u2465", "\u2466", "\u2467", "\u2468" };

		StringBuffer sb = new StringBuffer();
		// Same numbering as getNumberingText, but joined on one line with two spaces; e.g. "a\nb"
		// gives "① a  ② b".
		String[] lines = text.split("\n");
		for (int i = 0; i < lines.length; i++) {
			String msg = lines[i];
			if (TextUtils.isEmpty(msg))
				continue;
			if (i != 0)
				sb.append("  ");
			sb.append((i < nums.length ? nums[i] : String.valueOf(i + 1)) + " " + msg.trim());
		}

		return sb.toString();
	}

	@Deprecated
	public static int getPixel(Context context, int dp) {
		DisplayMetrics metrics =  context.getResources().getDisplayMetrics();
		// The float result is truncated, not rounded; at density 1.5, 3 dp gives 4.5 and returns
		// 4.
		return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, metrics);
	}

	public static SpannableString getTextWithColor(String src
			, String[] words
			, @ColorInt int color
			, @ColorInt int colorBold
			, boolean isBrandBold) {

		SpannableString spannableStr = new SpannableString(src);
		ForegroundColorSpan fSpan = new ForegroundColorSpan(color);

		spannableStr.setSpan(fSpan, 0, src.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);

		for (int i = 0; i < words.length; i++) {

			String extractedStr = words[i].trim();
			// Blank or whitespace-only words are skipped, since an empty search string would match
			// at every index.
			if (extractedStr.length() == 0){
				continue;
			}

			ArrayList<String> tokens = new ArrayList<>();
			// Matching is case-insensitive with locale-independent lowercasing, and each search
			// starts one character past the last hit, so overlaps count: "aa" in "aaa" marks 0 to
			// 2 and 1 to 3.
			String srcLower = src.toLowerCase(Locale.ROOT);
			String extractedLower = extractedStr.toLowerCase(Locale.ROOT);

			int idx = -1;
			while ((idx = srcLower.indexOf(extractedLower, idx + 1)) != -1) {
				String index = String.valueOf(idx);
				tokens.add(index);
			}
			for (int j = 0; j < tokens.size(); j++) {

				int position = Integer.parseInt(tokens.get(j));

				int end = position + extractedStr.length();

				ForegroundColorSpan boldColor = new ForegroundColorSpan(colorBold);

				spannableStr.setSpan(boldColor, position, end, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
				if (isBrandBold) {
					StyleSpan boldSpan = new StyleSpan(Typeface.BOLD);
					spannableStr.setSpan(boldSpan, position, end, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
				}
			}
		}
		return spannableStr;
	}

	private float pxToDp(float px){
		Resources resources = BaseApplication2.getAppContext().getResources();
		DisplayMetrics metrics = resources.getDisplayMetrics();
		float dp = px / (metrics.densityDpi / 160f);
		return dp;
	}

	public static int getPixel(int value) {
		DisplayMetrics metrics =  BaseApplication2.getAppContext().getResources().getDisplayMetrics();
		// Truncates like the Context overload; e.g. 10 dp at density 2.75 gives 27.
		return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, metrics);
	}

}
