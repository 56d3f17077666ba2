/*
 * Exercises Ethernet against an in-memory EthernetManager registered as the "ethernet" system
 * service. The tests check connection state through setup, teardown and reconnect, the reported
 * address under static and DHCP setup, and the proxy left in an interface's link properties.
 */
package com.taltario.hcbiapi;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.net.ProxyInfo;

import com.android.internal.ethernet.EthernetManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowContextImpl;

@RunWith(RobolectricTestRunner.class)
public class EthernetTest {
    /**
     * The test keeps this reference so it can read interfaces back directly, as the proxy test
     * does.
     */
    private final EthernetManager manager = new EthernetManager();
    private Ethernet ethernet;

    @Before
    public void setUp() {
        Application app = RuntimeEnvironment.getApplication();
        ShadowContextImpl context = Shadow.extract(app.getBaseContext());
        // Registered on the application's base context before Ethernet is created, so a lookup of
        // "ethernet" through the application finds this manager.
        context.setSystemService("ethernet", manager);
        ethernet = new Ethernet(app);
    }

    @Test
    public void stateFollowsSetupTeardownAndReconnect() {
        // An interface that was never set up reads as DISCONNECTED, because the manager makes a
        // disconnected entry on its first lookup.
        assertEquals("DISCONNECTED", ethernet.getNetworkState("eth0"));
        ethernet.setinterface_s("eth0", "10.1.2.3", 24, "10.1.2.1", "10.1.2.53");
        assertEquals("CONNECTED", ethernet.getNetworkState("eth0"));
        ethernet.teardown_m("eth0");
        assertEquals("DISCONNECTED", ethernet.getNetworkState("eth0"));
        ethernet.reconnect_m("eth0");
        assertEquals("CONNECTED", ethernet.getNetworkState("eth0"));
    }

    @Test
    public void ipAddressIsTheStaticOneAndEmptyUnderDhcp() {
        ethernet.setinterface_s("eth0", "10.1.2.3", 24, "10.1.2.1", "10.1.2.53");
        assertEquals("10.1.2.3", ethernet.getIPAddress("eth0"));
        ethernet.setinterface_d("eth0");
        // After switching to DHCP, no static address is reported, so the empty string is expected.
        assertEquals("", ethernet.getIPAddress("eth0"));
    }

    @Test
    public void proxyIsLeftOnTheInterface() {
        ethernet.setinterface_sp("eth0", "10.1.2.3", 24, "10.1.2.1", "10.1.2.53", "proxy.lan", 3128, "*.lan");
        ProxyInfo proxy = manager.getCurrentInterface("eth0").getLinkProperties().getHttpProxy();
        assertEquals("proxy.lan", proxy.getHost());
        assertEquals(3128, proxy.getPort());
        // eth1 was never set up before, yet after setinterface_dp its proxy host and port must be
        // found on it.
        ethernet.setinterface_dp("eth1", "proxy2.lan", 8080, "");
        proxy = manager.getCurrentInterface("eth1").getLinkProperties().getHttpProxy();
        assertEquals("proxy2.lan", proxy.getHost());
        assertEquals(8080, proxy.getPort());
    }
}
