/*
 * Opens a serial device for raw byte I/O. The constructor runs stty to set the port to raw mode at
 * the chosen speed with echo off. Only when stty exits with zero does it open separate input and
 * output streams on the same path, which write and read then pass straight through.
 */
package com.taltario.hcbiapi;

import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;

public class Tty {
    FileInputStream in;
    FileOutputStream out;

    public Tty(String path, BaudRate baudrate, int flags) throws IOException {
        // set the port to raw mode at the given speed
        Process process = Runtime.getRuntime().exec(new String[] {"stty", "-F", path, baudrate.toString(), "raw", "-echo"});
        try {
            // A nonzero stty exit, as for a missing device, ends construction before any stream is
            // opened.
            if (process.waitFor() != 0) {
                throw new IOException("stty failed on " + path);
            }
        } catch (InterruptedException e) {
            throw new IOException(e);
        }
        in = new FileInputStream(path);
        out = new FileOutputStream(path);
    }

    public void write(byte[] buf) throws IOException {
        out.write(buf);
    }

    public int read(byte[] buf) throws IOException {
        // Returns how many bytes were read, which can be fewer than buf holds, or -1 at end of
        // stream.
        return in.read(buf);
    }

    public enum BaudRate {
        B1200 (1200),
        B2400 (2400),
        B4800 (4800),
        B9600 (9600),
        B19200 (19200),
        B38400 (38400),
        B57600 (57600),
        B115200 (115200);

        private int baudrate;

        BaudRate(int baudrate){
            this.baudrate = baudrate;
        }

        @Override
        public String toString(){
            return String.valueOf(baudrate);
        }
    }
}
