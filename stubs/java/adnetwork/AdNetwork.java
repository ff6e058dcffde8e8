/*
 * Stand-in for the two ad networks that the ad code uses, AdMob and Facebook's: ad services are not
 * rebuilt here. It answers like a network, later on the main thread, through the same callbacks: a
 * request with a unit id is filled with a plain placeholder ad that names its network and unit id;
 * one with an empty unit id fails.
 */
package adnetwork;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

public final class AdNetwork {
    public static final String ADMOB = "AdMob", FACEBOOK = "Facebook";

    public interface Callback<T> {
        void onLoaded(T ad);

        void onFailed(String error);
    }

    /** A filled interstitial: shown as a plain full-screen dialog that a tap or Back closes. */
    public static final class Interstitial {
        private final String label;

        Interstitial(String label) {
            this.label = label;
        }

        public void show(Activity activity) {
            Dialog dialog = new Dialog(activity, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
            TextView view = placeholder(activity, label);
            view.setOnClickListener(v -> dialog.dismiss());
            dialog.setContentView(view);
            dialog.show();
        }
    }

    public static void loadInterstitial(Context context, String network, String unitId, Callback<Interstitial> callback) {
        answer(unitId, callback, () -> new Interstitial(network + " interstitial " + unitId));
    }

    public static void loadNative(Context context, String network, String unitId, Callback<View> callback) {
        answer(unitId, callback, () -> placeholder(context, network + " native ad " + unitId));
    }

    private static <T> void answer(String unitId, Callback<T> callback, java.util.function.Supplier<T> ad) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (unitId == null || unitId.isEmpty()) callback.onFailed("No fill: empty unit id");
            else callback.onLoaded(ad.get());
        });
    }

    private static TextView placeholder(Context context, String text) {
        TextView view = new TextView(context);
        view.setText(text);
        view.setGravity(Gravity.CENTER);
        view.setMinHeight(200);
        view.setBackgroundColor(Color.rgb(255, 243, 224));
        view.setTextColor(Color.BLACK);
        return view;
    }
}
