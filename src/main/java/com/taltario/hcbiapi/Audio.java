package com.taltario.hcbiapi;

import android.content.Context;
import android.content.Intent;

public class Audio {
    public enum setPath {speakerChk, lineoutChk, interMicChk, lineinChk, LineInOutChk, defaultrouttingChk}
    /**
     * valueOf is case-sensitive. A Name that is not one of the setPath constants throws
     * IllegalArgumentException, and a null Name throws NullPointerException, before anything is
     * broadcast.
     */
    public static void SwitchAudioPath(Context context, String Name) {
        Intent SetPathInt = new Intent();
        setPath CurrentAudioPath = setPath.valueOf(Name);
        switch (CurrentAudioPath) {
        case speakerChk :
            // set output active to speaker
            SetPathInt.setAction("android.intent.action.CUSTOMIZE_OUTPUT");
            // Across the cases, "state" 1 selects speaker or internal microphone and 2 selects
            // line out or line in.
            SetPathInt.putExtra("state", 1);
            context.sendBroadcast(SetPathInt);
            break;
        case lineoutChk :
            // set output active to line out
            SetPathInt.setAction("android.intent.action.CUSTOMIZE_OUTPUT");
            SetPathInt.putExtra("state", 2);
            context.sendBroadcast(SetPathInt);
            break;
        case interMicChk :
            // set input active to internal microphone
            SetPathInt.setAction("android.intent.action.CUSTOMIZE_INPUT");
            SetPathInt.putExtra("state", 1);
            context.sendBroadcast(SetPathInt);
            break;
        case lineinChk :
            // set input active to line in
            SetPathInt.setAction("android.intent.action.CUSTOMIZE_INPUT");
            SetPathInt.putExtra("state", 2);
            context.sendBroadcast(SetPathInt);
            break;
        case LineInOutChk :
            // set input active to Line in
            SetPathInt.setAction("android.intent.action.CUSTOMIZE_INPUT");
            SetPathInt.putExtra("state", 2);
            context.sendBroadcast(SetPathInt);
            // set output active to Line out
            SetPathInt.setAction("android.intent.action.CUSTOMIZE_OUTPUT");
            SetPathInt.putExtra("state", 2);
            context.sendBroadcast(SetPathInt);
            break;
        case defaultrouttingChk :
            // set input active to internal microphone
            SetPathInt.setAction("android.intent.action.CUSTOMIZE_INPUT");
            SetPathInt.putExtra("state", 1);
            context.sendBroadcast(SetPathInt);
            // set output active to speaker
            SetPathInt.setAction("android.intent.action.CUSTOMIZE_OUTPUT");
            SetPathInt.putExtra("state", 1);
            context.sendBroadcast(SetPathInt);
            break;
        } 
    }
}
