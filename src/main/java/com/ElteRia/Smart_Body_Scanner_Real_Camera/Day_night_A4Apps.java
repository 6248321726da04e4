package com.ElteRia.Smart_Body_Scanner_Real_Camera;

import android.app.Activity;

/**
 * A screen the others lead to; the first commit gives only its name.
 */
public class Day_night_A4Apps extends Activity {
}
