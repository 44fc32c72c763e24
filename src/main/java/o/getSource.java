package o;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ValueAnimator;

import java.util.List;

public class getSource {
    // Adds an empty animator as long as the longest child so the whole set lasts that long.
    public static void playTogether(AnimatorSet animatorSet, List<Animator> list) {
        // An empty list leaves the spacer at duration 0, so the set ends immediately.
        long maxEnd = 0;
        for (int i = 0; i < list.size(); i++) {
            Animator animator = list.get(i);
            // Example: children of 300 ms with 100 ms delay and 200 ms with no delay give 400.
            maxEnd = Math.max(maxEnd, animator.getDuration() + animator.getStartDelay());
        }
        ValueAnimator spacer = ValueAnimator.ofInt(0, 0);
        spacer.setDuration(maxEnd);
        // The spacer is inserted into the caller's list, which is changed by this call.
        list.add(0, spacer);
        animatorSet.playTogether(list);
    }
}
