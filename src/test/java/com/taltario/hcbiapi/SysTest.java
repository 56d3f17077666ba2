package com.taltario.hcbiapi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowStatFs;

@RunWith(RobolectricTestRunner.class)
public class SysTest {
    @Test
    public void storageBytes() {
        ShadowStatFs.registerStats(Sys.INTERNAL_PATH, 100, 40, 30);
        assertEquals(100L * ShadowStatFs.BLOCK_SIZE, Sys.getTotalBytes(Sys.INTERNAL_PATH));
        assertEquals(30L * ShadowStatFs.BLOCK_SIZE, Sys.getAvailableBytes(Sys.INTERNAL_PATH));
        assertEquals(70L * ShadowStatFs.BLOCK_SIZE, Sys.getUsedBytes(Sys.INTERNAL_PATH));
    }

    @Test
    public void cpuUsageIsAPercentage() throws Exception {
        int usage = Sys.getCpuUsagePercent();
        assertTrue(usage >= 0 && usage <= 100);
    }
}
