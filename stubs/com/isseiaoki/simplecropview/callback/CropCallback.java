// Stand-in for com.isseiaoki.simplecropview.callback.CropCallback (SimpleCropView), not served here.
package com.isseiaoki.simplecropview.callback;

import android.graphics.Bitmap;

public interface CropCallback {
    void onSuccess(Bitmap cropped);

    void onError(Throwable e);
}
