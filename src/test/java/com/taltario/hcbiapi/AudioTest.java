/*
 * Checks that Audio.SwitchAudioPath turns each path name into the right ordered broadcasts of the
 * input and output actions with a state extra, and that an unknown name sends nothing. The context
 * wrapper records each broadcast as action=state text instead of sending it.
 */
package com.taltario.hcbiapi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AudioTest {
    private static final String IN = "android.intent.action.CUSTOMIZE_INPUT";
    private static final String OUT = "android.intent.action.CUSTOMIZE_OUTPUT";

    // Audio reuses one Intent for two broadcasts: keep each one as it was when sent.
    private final List<String> sent = new ArrayList<String>();
    private final Context context = new ContextWrapper(RuntimeEnvironment.getApplication()) {
        @Override
        public void sendBroadcast(Intent intent) {
            // A broadcast without a state extra is recorded with 0.
            sent.add(intent.getAction() + "=" + intent.getIntExtra("state", 0));
        }
    };

    /**
     * Clears the record first, so the returned list holds only this call's broadcasts. It is the
     * same live list, so each assertion reads it before the next call clears it.
     */
    private List<String> switchTo(String name) {
        sent.clear();
        Audio.SwitchAudioPath(context, name);
        return sent;
    }

    @Test
    public void eachPathSendsItsActionsInOrder() {
        assertEquals(Arrays.asList(OUT + "=1"), switchTo("speakerChk"));
        assertEquals(Arrays.asList(OUT + "=2"), switchTo("lineoutChk"));
        assertEquals(Arrays.asList(IN + "=1"), switchTo("interMicChk"));
        assertEquals(Arrays.asList(IN + "=2"), switchTo("lineinChk"));
        // The combined paths send two broadcasts, input first and then output, and the order is
        // part of what is checked.
        assertEquals(Arrays.asList(IN + "=2", OUT + "=2"), switchTo("LineInOutChk"));
        assertEquals(Arrays.asList(IN + "=1", OUT + "=1"), switchTo("defaultrouttingChk"));
    }

    @Test
    public void unknownPathThrowsAndSendsNothing() {
        assertThrows(IllegalArgumentException.class, () -> Audio.SwitchAudioPath(context, "hdmiChk"));
        // JUnit gives each test a new instance, so the record starts empty and stays empty only if
        // nothing was sent before the exception.
        assertTrue(sent.isEmpty());
    }
}
