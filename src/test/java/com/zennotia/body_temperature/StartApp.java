/*
 * Prints the home screen's title, instruction text, progress and button visibility instead of
 * asserting anything. It fails only if building the activity or reading these views throws.
 */
package com.zennotia.body_temperature;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Launches the app under Robolectric and prints its home screen: mvn -q test -Dtest=StartApp */
@RunWith(RobolectricTestRunner.class)
public class StartApp {
    @Test
    public void start() {
        MainActivity home = Robolectric.setupActivity(MainActivity.class);
        System.out.println(home.getString(R.string.app_name));
        System.out.println("instruction: " + home.txt_instruction.getText());
        System.out.println("progress: " + home.probar.getProgress());
        // isShown is true only when the view and all of its ancestors are visible.
        System.out.println("scanner shown: " + home.button_touch.isShown());
        System.out.println("info and more-apps buttons shown: " + home.button_info.isShown() + ", " + home.button_more_apps.isShown());
    }
}
