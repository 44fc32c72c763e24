package common;

import static org.junit.Assert.assertEquals;

import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class PlaybackTimerTest {
    @Test
    public void countsPlayedSecondsPausesOnStopGoesOnAfterResumeAndStartsAgainFromZero() {
        List<Long> ticks = new ArrayList<>();
        PlaybackTimer timer = new PlaybackTimer.Builder(ticks::add).build();

        timer.start();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2500));
        timer.stop();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        timer.resume();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        timer.start();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        timer.stop();

        assertEquals("[1, 2, 3, 1]", ticks.toString());
    }
}
