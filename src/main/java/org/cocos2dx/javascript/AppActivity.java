package org.cocos2dx.javascript;

import android.app.Activity;

/** The game's main activity; the game runs in the engine, outside these sources. */
public class AppActivity extends Activity {
}
