/*
 * Static helpers that read system information on each call, with nothing cached. They report
 * storage space for a mount path through StatFs, raw readings from two thermal zones, the
 * sys.ifwi.version property, the CPU busy percentage from /proc/stat, and a screenshot bitmap.
 */
package com.taltario.hcbiapi;

import android.graphics.Bitmap;
import android.os.StatFs;
import android.view.SurfaceControl;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStreamReader;

/**
 * Class for hardware System Information functionality, like Storage capacity, Sensor Temperature, CPU Usage and IFWI Version
 */
public class Sys {
    public static String INTERNAL_PATH = "/data";
    public static String SDCARD_PATH = "/mnt/media_rw/sdcard1";
    public static String USB_PATH = "/mnt/media_rw/usbcard1";

    public static long getAvailableBytes(String key_path) {
        StatFs stat = new StatFs(key_path);
        return stat.getAvailableBytes();
    }

    public static long getTotalBytes(String key_path) {
        StatFs stat = new StatFs(key_path);
        return stat.getTotalBytes();
    }

    public static long getUsedBytes(String key_path) {
        // Uses two separate StatFs queries, so the result shifts if free space changes between
        // them.
        return getTotalBytes(key_path) - getAvailableBytes(key_path);
    }
    
    public static int getCpuTempSensor0Reading() throws IOException {
        BufferedReader reader = new BufferedReader(new FileReader(new File("/sys/class/thermal/thermal_zone0/temp")));
        // Integer.decode treats a leading 0x as hex and a leading 0 as octal. The raw reading is
        // returned unscaled.
        int retVal = Integer.decode(reader.readLine().trim());
        reader.close();
        return retVal;
    }
    
    public static int getCpuTempSensor1Reading() throws IOException {
        BufferedReader reader = new BufferedReader(new FileReader(new File("/sys/class/thermal/thermal_zone1/temp")));
        int retVal = Integer.decode(reader.readLine().trim());
        reader.close();
        return retVal;
    }
    
    public static String getIfwiVer() throws IOException {
        Process process = Runtime.getRuntime().exec("getprop sys.ifwi.version");
        BufferedReader reader = new BufferedReader(new InputStreamReader(process.getInputStream()));
        // getprop prints the value on one line; readLine returns null if the process prints
        // nothing.
        String retStr = reader.readLine();
        reader.close();
        return retStr;
    }

    public static int getCpuUsagePercent() throws IOException {
        BufferedReader reader = new BufferedReader(new FileReader(new File("/proc/stat")));
        // The first line is the aggregate cpu line. After dropping "cpu" and collapsing spaces,
        // fields 0 to 6 are user, nice, system, idle, iowait, irq and softirq.
        String fields[] = reader.readLine().replace("cpu","").replaceAll(" +", " ").trim().split(" ");
        reader.close();
        long stats[] = new long[7]; 
        long total = 0; 
        for (int i = 0; i < stats.length; i++){
            stats[i] = Long.decode(fields[i]);
            total += stats[i];
        }
        // Gives the busy share since boot, not over an interval. For example, a total of 1000 with
        // idle 750 gives (1000 - 750) * 100 / 1000 = 25.
        return (int) ((total - stats[3]) * 100 / total);
    }

    public static Bitmap takeScreenshot(int scrWidth, int scrHeight) {
        return SurfaceControl.screenshot(scrWidth, scrHeight);
    }

}
