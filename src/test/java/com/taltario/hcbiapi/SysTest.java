/*
 * Checks Sys's storage figures against Robolectric's registered file-system stats. It also checks
 * that CPU usage is 0 to 100 and is read without leaving /proc/stat open, and that the temperature
 * and IFWI version reads return the file and property values.
 */
package com.taltario.hcbiapi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowStatFs;

import java.io.IOException;
import java.nio.file.DirectoryStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

@RunWith(RobolectricTestRunner.class)
public class SysTest {
    @Test
    public void storageBytes() {
        // Registers 100 total, 40 free and 30 available blocks. Used is therefore expected as
        // total minus available, 70 blocks, not total minus free, 60.
        ShadowStatFs.registerStats(Sys.INTERNAL_PATH, 100, 40, 30);
        assertEquals(100L * ShadowStatFs.BLOCK_SIZE, Sys.getTotalBytes(Sys.INTERNAL_PATH));
        assertEquals(30L * ShadowStatFs.BLOCK_SIZE, Sys.getAvailableBytes(Sys.INTERNAL_PATH));
        assertEquals(70L * ShadowStatFs.BLOCK_SIZE, Sys.getUsedBytes(Sys.INTERNAL_PATH));
    }

    @Test
    public void cpuUsageIsAPercentage() throws Exception {
        int usage = Sys.getCpuUsagePercent();
        assertTrue(usage >= 0 && usage <= 100);
        // Each open descriptor of this process shows under /proc/self/fd as a link to its file, so
        // a link to /proc/stat means Sys kept it open.
        try (DirectoryStream<Path> fds = Files.newDirectoryStream(Paths.get("/proc/self/fd"))) {
            for (Path fd : fds) {
                assertNotEquals("/proc/stat left open", "/proc/stat", Files.readSymbolicLink(fd).toString());
            }
        }
    }

    // The box's files below are laid by stubs/device.
    @Test
    public void cpuTemperaturesAreEachZonesReading() throws IOException {
        Files.write(Paths.get("/sys/class/thermal/thermal_zone0/temp"), "45000\n".getBytes("US-ASCII"));
        Files.write(Paths.get("/sys/class/thermal/thermal_zone1/temp"), "47500\n".getBytes("US-ASCII"));
        // The raw millidegree-style value is expected, with no newline and no scaling.
        assertEquals(45000, Sys.getCpuTempSensor0Reading());
        assertEquals(47500, Sys.getCpuTempSensor1Reading());
    }

    @Test
    public void ifwiVersionIsTheProperty() throws IOException {
        // With no sys.ifwi.version set yet, the version reads as empty.
        assertEquals("", Sys.getIfwiVer());
        Files.write(Paths.get(System.getenv("ANDROID_PROPERTIES")), "sys.ifwi.version=2.7.1\n".getBytes("US-ASCII"));
        assertEquals("2.7.1", Sys.getIfwiVer());
    }
}
