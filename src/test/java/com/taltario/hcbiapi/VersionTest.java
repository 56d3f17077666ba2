/*
 * Checks that Version.get returns the library version 0.4.
 */
package com.taltario.hcbiapi;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class VersionTest {
    @Test
    public void givesTheLibraryVersion() {
        assertEquals("0.4", Version.get());
    }
}
