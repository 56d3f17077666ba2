/*
 * Drives and reads the white and red LEDs of each named indicator through sysfs parameter files.
 * Each public method first calls findLedName, which fills arrayPath with that name's four files.
 * The arrayPath, pin and level fields are therefore scratch state shared by all calls and
 * overwritten each time. setLed writes a steady on or off level, the three-argument setLed writes
 * a blink level, and getLed reads both steady files back into a text label.
 */
package com.taltario.hcbiapi;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;

public class Led {
    BufferedWriter bw = null;
    BufferedReader br = null;
    String state;
    int whiteState;
    int redState;
    String[] arrayPath = new String[4]; // 0: white LED; 1: red LED; 2: white LED blink; 3: red LED blink
    int pin;
    String level;

    public enum setName {ALERT, MAIL, MESSAGE, SECURITY, CALL, POWER}

    public void findLedName(String Name) {
        // valueOf is case-sensitive and throws IllegalArgumentException for any name not in the
        // enum, so "alert" fails before any file is touched.
        setName CurrentLed = setName.valueOf(Name);
        switch (CurrentLed) {
        case ALERT :
            arrayPath[0] = "/sys/module/hcbi_gpio/parameters/led10";
            arrayPath[1] = "/sys/module/hcbi_gpio/parameters/led11";
            arrayPath[2] = "/sys/module/hcbi_gpio/parameters/blink10";
            arrayPath[3] = "/sys/module/hcbi_gpio/parameters/blink11";
            break;
        case MAIL :
            arrayPath[0] = "/sys/module/hcbi_gpio/parameters/led2";
            arrayPath[1] = "/sys/module/hcbi_gpio/parameters/led3";
            arrayPath[2] = "/sys/module/hcbi_gpio/parameters/blink2";
            arrayPath[3] = "/sys/module/hcbi_gpio/parameters/blink3";
            break;
        case MESSAGE :
            arrayPath[0] = "/sys/module/hcbi_gpio/parameters/led8";
            arrayPath[1] = "/sys/module/hcbi_gpio/parameters/led9";
            arrayPath[2] = "/sys/module/hcbi_gpio/parameters/blink8";
            arrayPath[3] = "/sys/module/hcbi_gpio/parameters/blink9";
            break;
        case SECURITY :
            arrayPath[0] = "/sys/module/hcbi_gpio/parameters/led0";
            arrayPath[1] = "/sys/module/hcbi_gpio/parameters/led1";
            arrayPath[2] = "/sys/module/hcbi_gpio/parameters/blink0";
            arrayPath[3] = "/sys/module/hcbi_gpio/parameters/blink1";
            break;
        case CALL :
            arrayPath[0] = "/sys/module/hcbi_gpio/parameters/led6";
            arrayPath[1] = "/sys/module/hcbi_gpio/parameters/led7";
            arrayPath[2] = "/sys/module/hcbi_gpio/parameters/blink6";
            arrayPath[3] = "/sys/module/hcbi_gpio/parameters/blink7";
            break;
        case POWER :
            arrayPath[0] = "/sys/module/hcbi_gpio/parameters/led4";
            arrayPath[1] = "/sys/module/hcbi_gpio/parameters/led5";
            arrayPath[2] = "/sys/module/hcbi_gpio/parameters/blink4";
            arrayPath[3] = "/sys/module/hcbi_gpio/parameters/blink5";
            break;
        }    
    }

    public void setLed(String Name, String Color) {
        findLedName(Name);

        // WHITE_ON writes 1 to the white file at index 0, and RED_ON writes 1 to the red file at
        // index 1.
        if (Color.equals("WHITE_ON")) {
            pin = 0;
            level = "1";
        }
        else if (Color.equals("RED_ON")) {
            pin = 1;
            level = "1";
        }
        else if (Color.equals("OFF")) {
            // OFF starts by writing 0 to the white file; the try block below then writes 0 to the
            // red file as well.
            pin = 0;
            level = "0";
        }
        try {
            // FileWriter opens the file for overwrite, so each write replaces the parameter's
            // value rather than appending to it.
            bw = new BufferedWriter(new FileWriter(arrayPath[pin]));
            bw.write(level);
            bw.close();
            if (Color.equals("OFF")) { // the red LED goes off too
                bw = new BufferedWriter(new FileWriter(arrayPath[1]));
                bw.write(level);
                bw.close();
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public void setLed(String Name, String Color, String Level) {
        findLedName(Name);

        // Pin 2 or 3 selects the white or red blink file, and Level is written exactly as given.
        if (Color.equals("WHITE_BLINK")) {
            pin = 2;
        }
        else if (Color.equals("RED_BLINK")) {
            pin = 3;
        }
        try {
            bw = new BufferedWriter(new FileWriter(arrayPath[pin]));
            bw.write(Level);
            bw.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public String getLed(String Name){
        findLedName(Name);
        // read the white and red LED states
        state = null;
        // A value of -1 marks a file that was not read, so an IOException on either file matches
        // no case below and the method returns null.
        whiteState = redState = -1;
        try{
            br = new BufferedReader(new FileReader(arrayPath[0])); 
            // Only the first character is read, so a file holding "1\n" gives 1.
            whiteState = Character.getNumericValue(br.read());
            br.close();
            br = new BufferedReader(new FileReader(arrayPath[1])); 
            redState = Character.getNumericValue(br.read());
            br.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        // Only five combinations get a label: white 1 or 2 with red 0, red 1 or 2 with white 0,
        // and both 0. Anything else, such as both 1, returns null.
        if(whiteState == 1 && redState == 0)
            state = "白燈恆亮";
        else if(whiteState == 2 && redState == 0)
            state = "白燈閃爍";
        else if(whiteState == 0 && redState == 1)
            state = "紅燈恆亮";
        else if(whiteState == 0 && redState == 2)
            state = "紅燈閃爍";
        else if(whiteState == 0 && redState == 0)
            state = "關閉";

        return state;
    }
}
