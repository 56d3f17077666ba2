/*
 * Checks Led against the hcbi_gpio parameter files. Each named LED owns a white file and a red
 * file, numbered 2i and 2i+1 by its place in NAMES. setLed must write levels to those files, and
 * getLed must read its state back from both.
 */
package com.taltario.hcbiapi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;

import org.junit.Test;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;

// Runs under stubs/device, which lays the box's hcbi_gpio files.
public class LedTest {
    private static final String[] NAMES = {"SECURITY", "MAIL", "POWER", "CALL", "MESSAGE", "ALERT"}; // white LED 0, 2, 4 ...

    /**
     * Reads the whole file as ASCII with no trimming, so a trailing newline written by Led would
     * fail the comparisons.
     */
    private static String file(String name) throws IOException {
        return new String(Files.readAllBytes(Paths.get("/sys/module/hcbi_gpio/parameters/" + name)), StandardCharsets.US_ASCII);
    }

    private static void write(String name, String level) throws IOException {
        Files.write(Paths.get("/sys/module/hcbi_gpio/parameters/" + name), level.getBytes(StandardCharsets.US_ASCII));
    }

    @Test
    public void setLedWritesTheLevelToThatLedsFile() throws IOException {
        Led led = new Led();
        for (int i = 0; i < NAMES.length; i++) {
            // For example, CALL at index 3 owns led6 for white and led7 for red.
            int white = 2 * i, red = white + 1;
            led.setLed(NAMES[i], "WHITE_ON");
            assertEquals("1", file("led" + white));
            led.setLed(NAMES[i], "RED_ON");
            assertEquals("1", file("led" + red));
            // OFF must clear both files, whichever color was lit.
            led.setLed(NAMES[i], "OFF");
            assertEquals("0", file("led" + white));
            assertEquals("0", file("led" + red));
            // Blink levels go to the blinkN files, not to the ledN files.
            led.setLed(NAMES[i], "WHITE_BLINK", "2");
            assertEquals("2", file("blink" + white));
            led.setLed(NAMES[i], "RED_BLINK", "3");
            assertEquals("3", file("blink" + red));
        }
    }

    @Test
    public void getLedReadsTheStateFromBothFiles() throws IOException {
        Led led = new Led();
        // Each case gives the white level, the red level and the expected text. MESSAGE is at
        // index 4, so its files are led8 and led9.
        String[][] cases = {{"1", "0", "白燈恆亮"}, {"2", "0", "白燈閃爍"}, {"0", "1", "紅燈恆亮"}, {"0", "2", "紅燈閃爍"}, {"0", "0", "關閉"}};
        for (String[] c : cases) {
            write("led8", c[0]);
            write("led9", c[1]);
            assertEquals(c[2], led.getLed("MESSAGE"));
        }
        write("led8", "1");
        write("led9", "1");
        assertNull(led.getLed("MESSAGE")); // both lit: no listed state, not the last call's
    }

    @Test
    public void unknownLedThrows() {
        assertThrows(IllegalArgumentException.class, () -> new Led().setLed("WIFI", "WHITE_ON"));
    }
}
