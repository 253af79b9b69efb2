// Stand-in for the payment core SDK (it can't be had here): only the members the dialogs call.
package com.cashfree.pg.core.api.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.ImageView;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;

/**
 * An ImageView that shows a placeholder, then the image at a URL once it has loaded.
 */
public class CFNetworkImageView extends ImageView {

    public CFNetworkImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Shows the placeholder at once and loads the URL off the main thread. The placeholder stays
     * when there is no URL or the image can't be loaded.
     */
    public void loadUrl(String url, Drawable placeholder) {
        setImageDrawable(placeholder);
        if (url == null || url.isEmpty()) {
            return;
        }
        new Thread(() -> {
            try (InputStream in = new URL(url).openStream()) {
                Bitmap image = BitmapFactory.decodeStream(in);
                if (image != null) {
                    post(() -> setImageBitmap(image));
                }
            } catch (IOException ignored) {
                // The placeholder stays.
            }
        }).start();
    }
}
