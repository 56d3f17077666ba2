// Declarations of the HCBI box framework's own ConnectivityManager members, which Android 15 lacks,
// there only so that Ethernet compiles. Robolectric loads its own android.net.ConnectivityManager,
// so addRoutertb, rmRoutertb and setDefaultDNS run only on the box.
package android.net;

public class ConnectivityManager {
    public static final int TYPE_ETHERNET = 9;

    public boolean addRoute2(String destination, int prefixLength, String gateway, String intf) {
        throw new UnsupportedOperationException("the box's framework only");
    }

    public boolean removeRoute2(String destination, int prefixLength, String gateway, String intf) {
        throw new UnsupportedOperationException("the box's framework only");
    }

    public boolean setDefaultDNS(String ifname) {
        throw new UnsupportedOperationException("the box's framework only");
    }
}
