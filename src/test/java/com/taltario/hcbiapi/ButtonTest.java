/*
 * Checks the flag pair that a Button built with 1000 returns for F1 key-down events, with down
 * time 0 and the event time as the time held.
 */
package com.taltario.hcbiapi;

import static org.junit.Assert.assertArrayEquals;

import android.view.KeyEvent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ButtonTest {
    private final Button button = new Button(1000);

    private boolean[] press(long heldMs, int repeat) {
        return button.onKeyDown(new KeyEvent(0, heldMs, KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_F1, repeat));
    }

    @Test
    public void tellsAShortFromALongPress() {
        assertArrayEquals(new boolean[] {true, false}, press(0, 0));
        assertArrayEquals(new boolean[] {true, false}, press(500, 1));
        // At exactly 1000 ms the second flag turns on. Past it, at 1100, neither flag is set.
        assertArrayEquals(new boolean[] {false, true}, press(1000, 2));
        assertArrayEquals(new boolean[] {false, false}, press(1100, 3));
    }
}
