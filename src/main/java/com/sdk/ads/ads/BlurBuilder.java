/*
 * Blurs a copy of a bitmap with RenderScript's intrinsic Gaussian blur, leaving the source
 * unchanged.
 */
package com.sdk.ads.ads;

import android.content.Context;
import android.graphics.Bitmap;
import android.renderscript.Allocation;
import android.renderscript.Element;
import android.renderscript.RenderScript;
import android.renderscript.ScriptIntrinsicBlur;

public class BlurBuilder {
    /** A blurred copy of the bitmap; radius in pixels, 1 to 25. */
    public static Bitmap blurRenderScript(Context context, Bitmap bitmap, int radius) {
        // A mutable ARGB_8888 copy gives the four-byte pixels U8_4 expects and a target for the
        // result.
        Bitmap output = bitmap.copy(Bitmap.Config.ARGB_8888, true);
        RenderScript renderScript = RenderScript.create(context);
        try {
            Allocation input = Allocation.createFromBitmap(renderScript, output);
            Allocation result = Allocation.createTyped(renderScript, input.getType());
            ScriptIntrinsicBlur blur = ScriptIntrinsicBlur.create(renderScript, Element.U8_4(renderScript));
            // Clamped to the blur's range: 40 becomes 25, while 0 or a negative becomes 1.
            blur.setRadius(Math.max(1, Math.min(25, radius)));
            blur.setInput(input);
            blur.forEach(result);
            result.copyTo(output);
            return output;
        } finally {
            // Runs on success and on failure, so the context is always released.
            renderScript.destroy();
        }
    }
}
