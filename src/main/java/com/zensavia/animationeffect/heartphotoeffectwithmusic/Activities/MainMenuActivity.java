package com.zensavia.animationeffect.heartphotoeffectwithmusic.Activities;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The menu of the larger program, which this project does not hold: the plainest activity that
 * opens.
 */
public class MainMenuActivity extends AppCompatActivity {
}
