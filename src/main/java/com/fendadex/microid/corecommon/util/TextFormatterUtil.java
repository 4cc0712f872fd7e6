package com.fendadex.microid.corecommon.util;

import android.content.Context;
import android.widget.TextView;

import com.fendadex.microid.corecommon.R;

import java.util.Locale;

/**
 * Amounts in rupees through the format_amount string, e.g. 450 gives "₹ 450".
 */
public class TextFormatterUtil {

    public static String getFare(Context context, double amount) {
        return getAmount(context, amount, false);
    }

    public static void setAmount(TextView textView, double amount) {
        setAmount(textView, amount, false);
    }

    /**
     * With showDecimals the paise are kept, e.g. 337.5 gives "₹ 337.50"; otherwise the amount is
     * rounded to whole rupees.
     */
    public static void setAmount(TextView textView, double amount, boolean showDecimals) {
        textView.setText(getAmount(textView.getContext(), amount, showDecimals));
    }

    private static String getAmount(Context context, double amount, boolean showDecimals) {
        String value = String.format(Locale.ENGLISH, showDecimals ? "%.2f" : "%.0f", amount);
        return context.getString(R.string.format_amount, value);
    }
}
