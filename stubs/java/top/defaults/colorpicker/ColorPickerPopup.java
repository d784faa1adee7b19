/*
 * Stand-in for ColorPicker's ColorPickerPopup (top.defaults.colorpicker): not served here. A
 * dialog with a slider per channel (alpha too when enabled), a swatch of the colour (indicator)
 * and its #AARRGGBB value; OK reports the colour to the observer, cancel reports nothing.
 */
package top.defaults.colorpicker;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.LinearLayout.LayoutParams;
import android.widget.SeekBar;
import android.widget.TextView;

public class ColorPickerPopup {

    public interface ColorPickerObserver {
        void onColorPicked(int color);
    }

    private final Builder mBuilder;

    private ColorPickerPopup(Builder builder) {
        mBuilder = builder;
    }

    /**
     * The library shows a colour wheel with brightness and alpha sliders in a popup window placed
     * over parent; this stub ignores parent and opens an AlertDialog with one slider per ARGB
     * channel instead.
     */
    public void show(View parent, final ColorPickerObserver observer) {
        Context context = mBuilder.context;
        LinearLayout box = new LinearLayout(context);
        box.setOrientation(LinearLayout.VERTICAL);
        final View swatch = new View(context);
        final TextView value = new TextView(context);
        if (mBuilder.showIndicator) box.addView(swatch, LayoutParams.MATCH_PARENT, 120);
        if (mBuilder.showValue) box.addView(value);
        // Channels in Color order: alpha, red, green, blue.
        final SeekBar[] bars = new SeekBar[4];
        int initial = mBuilder.initialColor;
        final int[] color = {mBuilder.enableAlpha ? initial : initial | 0xFF000000};
        for (int i = 0; i < 4; i++) {
            final int shift = 24 - 8 * i;
            bars[i] = new SeekBar(context);
            bars[i].setMax(255);
            bars[i].setProgress((color[0] >>> shift) & 0xFF);
            bars[i].setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                @Override
                public void onProgressChanged(SeekBar bar, int progress, boolean fromUser) {
                    color[0] = (color[0] & ~(0xFF << shift)) | (progress << shift);
                    swatch.setBackgroundColor(color[0]);
                    value.setText(String.format("#%08X", color[0]));
                }

                @Override
                public void onStartTrackingTouch(SeekBar bar) {
                }

                @Override
                public void onStopTrackingTouch(SeekBar bar) {
                }
            });
            if (i > 0 || mBuilder.enableAlpha) box.addView(bars[i]);
        }
        swatch.setBackgroundColor(color[0]);
        value.setText(String.format("#%08X", color[0]));
        new AlertDialog.Builder(context).setView(box)
                .setPositiveButton(mBuilder.okTitle, (d, which) -> observer.onColorPicked(color[0]))
                .setNegativeButton(mBuilder.cancelTitle, null)
                .show();
    }

    public static class Builder {
        private final Context context;
        private int initialColor = Color.MAGENTA;
        private boolean enableAlpha, showIndicator = true, showValue = true;
        private String okTitle = "OK", cancelTitle = "Cancel";

        public Builder(Context context) {
            this.context = context;
        }

        public Builder initialColor(int color) {
            initialColor = color;
            return this;
        }

        public Builder enableAlpha(boolean enable) {
            enableAlpha = enable;
            return this;
        }

        public Builder okTitle(String title) {
            okTitle = title;
            return this;
        }

        public Builder cancelTitle(String title) {
            cancelTitle = title;
            return this;
        }

        public Builder showIndicator(boolean show) {
            showIndicator = show;
            return this;
        }

        public Builder showValue(boolean show) {
            showValue = show;
            return this;
        }

        public ColorPickerPopup build() {
            return new ColorPickerPopup(this);
        }
    }
}
