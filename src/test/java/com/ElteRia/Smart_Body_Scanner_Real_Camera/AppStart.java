package com.ElteRia.Smart_Body_Scanner_Real_Camera;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The start, not a test: launches the app's launcher screen in its host, Robolectric, and prints
 * its name and the words on its buttons. Run it with: mvn test -Dtest=AppStart
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {

    @Test
    @SuppressWarnings("unchecked")
    public void start() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        Class<Activity> screen = (Class<Activity>) Class.forName(launch.getComponent().getClassName());
        Activity shown = Robolectric.buildActivity(screen, launch).setup().get();
        System.out.println("Screen: " + screen.getSimpleName());
        print(shown.getWindow().getDecorView());
    }

    private static void print(View view) {
        if (view instanceof Button) {
            System.out.println("Button: " + ((Button) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
