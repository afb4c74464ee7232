// Stand-in for App Inventor's AnimationUtil (see README): the named motions of a view. ScrollRight
// and ScrollLeft (Slow, plain or Fast) move the view across its parent again and again; Stop ends
// the motion; other names do nothing.
package com.google.appinventor.components.runtime.util;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;

public class AnimationUtil {
    public static void ApplyAnimation(View view, String animation) {
        if (animation.equals("Stop")) {
            view.clearAnimation();
            return;
        }
        int duration = animation.endsWith("Slow") ? 8000 : animation.endsWith("Fast") ? 1000 : 4000;
        String motion = animation.replaceFirst("(Slow|Fast)$", "");
        int direction = motion.equals("ScrollRight") ? 1 : motion.equals("ScrollLeft") ? -1 : 0;
        if (direction != 0) {
            Animation scroll = new TranslateAnimation(Animation.RELATIVE_TO_PARENT, -direction,
                    Animation.RELATIVE_TO_PARENT, direction, Animation.ABSOLUTE, 0, Animation.ABSOLUTE, 0);
            scroll.setDuration(duration);
            scroll.setRepeatCount(Animation.INFINITE);
            view.startAnimation(scroll);
        }
    }
}
