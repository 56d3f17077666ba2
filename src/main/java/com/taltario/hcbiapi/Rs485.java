/*
 * Opens an RS-485 line as a Tty on one of two fixed device paths. write and read simply delegate
 * to Tty.
 */
package com.taltario.hcbiapi;

import java.io.IOException;

public class Rs485 extends Tty {

    public Rs485(Port port, BaudRate baudrate) throws IOException {
        super(port.toString(), baudrate, 0);
    }

    @Override
    public void write(byte[] buf) throws IOException {
        super.write(buf);
    }

    @Override
    public int read(byte[] buf) throws IOException {
        return super.read(buf);
    }

    public enum Port {
        PORT0 ("/dev/ttyUSB0"),
        PORT1 ("/dev/ttyUSB1");
        
        private String port;

        Port(String port){
            this.port = port;
        }
        
        @Override
        public String toString(){
            return port;
        }
    }
}
