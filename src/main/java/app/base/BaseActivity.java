package app.base;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Common base of the app's screens. The listeners that take a BaseActivity cast it to the screen
 * their kind names, so it adds nothing to AppCompatActivity.
 */
public class BaseActivity extends AppCompatActivity {
}
