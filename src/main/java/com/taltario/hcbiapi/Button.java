/*
 * Classifies a held key as a short or long press from its key-down events, using one flag array
 * that every onKeyDown call updates and returns.
 */
package com.taltario.hcbiapi;

import android.view.KeyEvent;

public class Button {

    int time;
    boolean[] flagArray = {false, false}; // flagArray[0]：短按， flagArray[1]：長按

    public Button(int setLongTime) {
        time = setLongTime;
    }

    public boolean[] onKeyDown(KeyEvent event) {
        if (event.getRepeatCount() == 0){
            event.startTracking();
            flagArray[0] = true;
            flagArray[1] = false;
        }
        else if (flagArray[0] && !flagArray[1]){
            if (event.getEventTime() - event.getDownTime() >= time) {
                flagArray[0] = false;
                flagArray[1] = true;
            }
        }
        else if (!flagArray[0] && flagArray[1]){
            // The repeat after a long press clears this flag, so a long press is reported for
            // exactly one call.
            flagArray[1] = false;
        }
        return flagArray;
    }
}
