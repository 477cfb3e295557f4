/*
 * Robolectric tests that drive the home screen's touch scanner and then check the result, about
 * and more-apps screens it leads to. JUnit builds a new test instance for each test, so each test
 * gets a fresh MainActivity from the field initializer. The helpers send synthetic touches, check
 * the two scanner states and pop the next started Intent. Delayed main-thread work is run by
 * advancing the main looper's clock with ShadowLooper.idleMainLooper rather than by waiting.
 */
package com.zennotia.body_temperature;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import ad.funlab.adapters.Data;
import ad.funlab.more_app_library.Activity_More_Apps;
import android.content.Intent;
import android.graphics.Matrix;
import android.text.Html;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.URLSpan;
import android.view.MotionEvent;
import android.view.animation.Animation;
import android.view.animation.Transformation;
import android.widget.TextView;
import java.util.concurrent.TimeUnit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowVibrator;

@RunWith(RobolectricTestRunner.class)
public class AppTest {
    static final String INSTRUCTION = "يرجى وضع إصبعك على الماسح الضوئي أدناه";
    /**
     * setupActivity runs the activity through create, start and resume, so its views exist before
     * any test body runs.
     */
    final MainActivity home = Robolectric.setupActivity(MainActivity.class);

    void touch(int action) {
        // The arguments are down time 0, event time 0, the given action, x 10, y 10 and meta state
        // 0, a point inside the button.
        home.button_touch.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, 10, 10, 0));
    }

    void assertScanning() {
        assertEquals("جاري المسح...", home.txt_instruction.getText().toString());
        // Scanning is recognised by line_horizontal being attached under button_touch, while at
        // rest it is detached and its parent is null.
        assertSame(home.button_touch, home.line_horizontal.getParent());
    }

    void assertAtRest() {
        assertEquals(INSTRUCTION, home.txt_instruction.getText().toString());
        assertEquals(0, home.probar.getProgress());
        assertNull(home.line_horizontal.getParent());
    }

    Intent nextStarted() {
        // getNextStartedActivity removes the Intent it returns, so a later call gives the next
        // one, or null if none was started.
        return shadowOf(home).getNextStartedActivity();
    }

    @Test
    public void startShowsTheInstructionAndAnEmptyScanner() {
        assertAtRest();
    }

    @Test
    public void holdingForFiveSecondsVibratesThenOpensTheResult() {
        touch(MotionEvent.ACTION_DOWN);
        assertScanning();
        ShadowVibrator vibrator = shadowOf(MainActivity.viberator);
        assertTrue(vibrator.isVibrating());
        assertArrayEquals(home.pattern, vibrator.getPattern());
        // A repeat index of 0 makes the vibration pattern loop from its first element until it is
        // cancelled.
        assertEquals(0, vibrator.getRepeat());

        // Advancing the clock by five seconds runs every delayed task due in that span, which here
        // stops the vibration and starts the result screen.
        ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS);
        assertFalse(vibrator.isVibrating());
        assertEquals(Activity_DisplayStat.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void liftingEarlyResetsAndOpensNothing() {
        touch(MotionEvent.ACTION_DOWN);
        touch(MotionEvent.ACTION_UP);
        assertAtRest();
        assertFalse(shadowOf(MainActivity.viberator).isVibrating());
        ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS);
        // Lifting early must cancel the pending work, so even after five seconds nothing is
        // started.
        assertNull(nextStarted());
    }

    @Test
    public void aCancelledGestureLetsANewPressScanAgain() {
        touch(MotionEvent.ACTION_DOWN);
        ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS);
        assertNotNull(nextStarted());
        // The earlier nextStarted call already removed the result Intent, so this checks only that
        // CANCEL resets the state and lets a new press start scanning.
        touch(MotionEvent.ACTION_CANCEL);
        touch(MotionEvent.ACTION_DOWN);
        assertScanning();
    }

    @Test
    public void resultShowsATemperatureAndStretchesTheBarByItsFactor() {
        Activity_DisplayStat result = Robolectric.setupActivity(Activity_DisplayStat.class);
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        String text = result.text_temp.getText().toString();
        // The pattern accepts only whole temperatures from 35 to 39.
        assertTrue(text, text.matches("درجة حرارة جسمك هي 3[5-9]'C"));

        Animation scale = result.red_hot.getAnimation();
        // An Animation must be initialized with its own and its parent's size before
        // getTransformation can be called.
        scale.initialize(10, 10, 10, 10);
        scale.setStartTime(0);
        Transformation end = new Transformation();
        // Sampling at 3000 ms after a start time of 0 reads the scale the bar is left at.
        scale.getTransformation(3000, end);
        float[] values = new float[9];
        end.getMatrix().getValues(values);
        float[] factors = {5, 9, 13, 18, 21};
        // ran_number minus 35 selects the expected Y scale, so for a temperature of 37 the index
        // is 2 and the factor is 13.
        assertEquals(factors[result.ran_number - 35], values[Matrix.MSCALE_Y], 0.001f);

        result.onBackPressed();
        assertTrue(result.isFinishing());
    }

    @Test
    public void infoButtonOpensTheAboutTextWithWorkingLinks() {
        home.button_info.performClick();
        Intent intent = nextStarted();
        assertEquals(systronic_information.class.getName(), intent.getComponent().getClassName());
        TextView about = Robolectric.buildActivity(systronic_information.class, intent).setup().get().systronic_about;
        // The about text must equal the sys_html string resource parsed as HTML, compared as plain
        // text.
        assertEquals(Html.fromHtml(home.getString(R.string.sys_html)).toString(), about.getText().toString());
        Spanned text = (Spanned) about.getText();
        assertTrue(text.getSpans(0, text.length(), URLSpan.class).length > 0);
        // LinkMovementMethod is what makes the URL spans respond to taps.
        assertTrue(about.getMovementMethod() instanceof LinkMovementMethod);
    }

    @Test
    public void moreAppsButtonHandsOnTheThreeApps() {
        home.button_more_apps.performClick();
        assertEquals(Activity_More_Apps.class.getName(), nextStarted().getComponent().getClassName());
        assertEquals(3, Activity_More_Apps.data_list.size());
        Data ghosts = Activity_More_Apps.data_list.get(0);
        assertEquals(R.drawable.icon_fun_n_play, ghosts.icon);
        assertEquals("zennotia.detector.pro", ghosts.packageName);
    }
}
