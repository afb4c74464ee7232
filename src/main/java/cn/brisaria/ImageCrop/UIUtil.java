/*
 * Converts density-independent pixels to physical pixels using the context's display density,
 * rounding by adding 0.5 before truncating.
 */
package cn.brisaria.ImageCrop;

import android.content.Context;
import android.support.annotation.Nullable;

/**
 * UI工具类
 */
public class UIUtil {


    public static int dip2px(@Nullable Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }

}
