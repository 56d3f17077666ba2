/*
 * Checks Rs485 over two device ports joined to each other, and that Tty refuses a port that does
 * not exist.
 */
package com.taltario.hcbiapi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import org.junit.Test;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

// Runs under stubs/device, which wires /dev/ttyUSB0 and /dev/ttyUSB1 to each other.
public class Rs485Test {
    /**
     * Loops because one read can return fewer bytes than asked for, and each pass asks only for
     * what is still missing. A read of -1 makes write throw instead of looping.
     */
    private static String receive(Rs485 port, int length) throws IOException {
        ByteArrayOutputStream received = new ByteArrayOutputStream();
        while (received.size() < length) {
            byte[] buf = new byte[length - received.size()];
            received.write(buf, 0, port.read(buf));
        }
        return received.toString("US-ASCII");
    }

    /**
     * The timeout stops the test if a byte never arrives and read blocks.
     */
    @Test(timeout = 10000)
    public void bytesWrittenOnOnePortAreReadOnTheOther() throws IOException {
        Rs485 port0 = new Rs485(Rs485.Port.PORT0, Rs485.BaudRate.B9600);
        Rs485 port1 = new Rs485(Rs485.Port.PORT1, Rs485.BaudRate.B9600);
        port0.write("ping".getBytes("US-ASCII"));
        assertEquals("ping", receive(port1, 4));
        port1.write("pong".getBytes("US-ASCII"));
        assertEquals("pong", receive(port0, 4));
    }

    @Test
    public void missingPortThrows() {
        assertThrows(IOException.class, () -> new Tty("/dev/ttyUSB9", Tty.BaudRate.B9600, 0));
    }
}
