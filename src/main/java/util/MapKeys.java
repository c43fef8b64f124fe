/*
 * Stateless static helpers shared by the screens: string building and joining, error logging under
 * one fixed tag, layout inflation and resource text taken from a view's context, and placeholder
 * drawables added to Glide requests. The three StringBuilder starters do identical work, as do the
 * two error loggers.
 */
package util;

import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bumptech.glide.RequestBuilder;

/**
 * Small string, log, view and image helpers shared by the screens and the network callbacks.
 */
public final class MapKeys {

    private static final String TAG = "MyMove";

    private MapKeys() {
    }

    public static StringBuilder newBuilder(String start) {
        return new StringBuilder(start);
    }

    public static StringBuilder builderOf(String start) {
        return new StringBuilder(start);
    }

    public static StringBuilder startLog(String start) {
        return new StringBuilder(start);
    }

    /**
     * Plain string concatenation turns a null argument into the text "null", e.g. concat("a",
     * null) returns "anull".
     */
    public static String concat(String first, String second) {
        return first + second;
    }

    public static String withPrefix(String prefix, String value) {
        return prefix + value;
    }

    public static String appendAndBuild(StringBuilder builder, Object value, String end) {
        return builder.append(value).append(end).toString();
    }

    public static void logError(String message) {
        Log.e(TAG, message);
    }

    public static void logChallengeError(String message) {
        Log.e(TAG, message);
    }

    /**
     * The inflater comes from the parent's context, but the new view goes into root only when
     * attachToRoot is true, and then root is returned; with false, root only supplies layout
     * params and the inflated view itself is returned.
     */
    public static View inflate(ViewGroup parent, int layoutRes, ViewGroup root, boolean attachToRoot) {
        return LayoutInflater.from(parent.getContext()).inflate(layoutRes, root, attachToRoot);
    }

    /**
     * The string is resolved through itemView's context, so it follows that view's resources and
     * current locale.
     */
    public static void setTextFromRes(TextView textView, String name, View itemView, int stringRes) {
        textView.setText(itemView.getContext().getString(stringRes));
    }

    /** The request with the given drawable shown while it loads. */
    public static RequestBuilder<?> loadImage(View view, int drawableRes, RequestBuilder<?> request) {
        return request.placeholder(view.getContext().getDrawable(drawableRes));
    }

    /** The request with the given drawable shown while it loads and when it fails. */
    public static RequestBuilder<?> customLoadImage(View view, int drawableRes, RequestBuilder<?> request) {
        // The same drawable resource is resolved twice, once as the loading placeholder and once
        // as the error image, so both states look the same.
        return request.placeholder(view.getContext().getDrawable(drawableRes)).error(view.getContext().getDrawable(drawableRes));
    }
}
