package com.taltario.hcbiapi;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.LinkAddress;
import android.net.LinkProperties;
import android.net.NetworkInfo;
import android.net.NetworkUtils;
import android.net.ProxyInfo;
import android.net.RouteInfo;

import com.android.internal.ethernet.EthernetInfo;
import com.android.internal.ethernet.EthernetManager;

import java.util.Iterator;

/**
 * Calls go through the "ethernet" EthernetManager and the ConnectivityManager, and each call names
 * its interface.
 */
public class Ethernet {

    /**
     * Ethernet manager obtained from the "ethernet" system service.
     */
    private EthernetManager mEthernetManager;
    /**
     * ConnectivityManager that the route and DNS methods call.
     */
    private ConnectivityManager mConnectivityManager;
    
    /**
     * LinkProperties built up by the setinterface_* methods.
     */
    private LinkProperties mLinkProperties = new LinkProperties();

    protected static final String TAG = "Ethernet API";

    /**
     * Return interface status.
     * @return Interface state : CONNECTING, CONNECTED, SUSPENDED, DISCONNECTING, DISCONNECTED, UNKNOWN.
     */
    public String getNetworkState(String ifname) {
        EthernetInfo ethinfo = mEthernetManager.getCurrentInterface(ifname);
        NetworkInfo ni = ethinfo.getNetworkInfo();
        // Stays "" if the state is none of the listed constants.
        String state = "";

        switch(ni.getState()) {
        case CONNECTING:
            state = "CONNECTING";
            break;
        case CONNECTED:
            state = "CONNECTED";
            break;
        case SUSPENDED:
            state = "SUSPENDED";
            break;
        case DISCONNECTING:
            state = "DISCONNECTING";
            break;
        case DISCONNECTED:
            state = "DISCONNECTED";
            break;
        case UNKNOWN:
            state = "UNKNOWN";
            break;
        }
        return state;
    }

    /**
     * Return IP address.
     * @return IP address.
     */
    public String getIPAddress(String ifname) {
        EthernetInfo ethinfo = mEthernetManager.getCurrentInterface(ifname);
        NetworkInfo ni = ethinfo.getNetworkInfo();
        // Returns "" unless the interface is CONNECTED. If it has several addresses, only the
        // first one from the iterator is returned.
        String IPaddr = "";

        switch(ni.getState()) {
        case CONNECTED:
            LinkProperties linkProperties = ethinfo.getLinkProperties();
            Iterator<LinkAddress> iterator = linkProperties.getLinkAddresses().iterator();
            if (iterator.hasNext()) {
                LinkAddress linkAddress = iterator.next();
                IPaddr = linkAddress.getAddress().getHostAddress();
            }
            break;
        }
        return IPaddr;
    }

    /**
     * Reconnect network.
     * @return True or false.
     */
    public boolean reconnect_m(String ifname) {
        return mEthernetManager.reconnect_m(ifname);
    }

    /**
     * Disconnect network.
     * @return True or false.
     */
    public boolean teardown_m(String ifname) {
        return mEthernetManager.teardown_m(ifname);
    }

    /**
     * Setup ethernet manager.
     */
    public Ethernet(Context context) {
        mEthernetManager = (EthernetManager)context.getSystemService("ethernet");
        mConnectivityManager = (ConnectivityManager)context.getSystemService(Context.CONNECTIVITY_SERVICE);
    }

    /**
     * Set up LinkProperties in static settings
     * @param intf interface name.
     * @param ipaddr ip address.
     * @param prefixlen length of address.
     * @param gateway gateway address.
     * @param dns dns address.
     * @return True or false.
     */    
    public boolean setinterface_s(String intf, String ipaddr, int prefixlen, String gateway, String dns){
        EthernetInfo result = new EthernetInfo();

        // All setinterface_* methods share mLinkProperties. It is cleared first so that addresses,
        // routes, DNS or proxy from an earlier call are not kept.
        mLinkProperties.clear();
        mLinkProperties.setInterfaceName(intf);

        mLinkProperties.addLinkAddress(new LinkAddress(NetworkUtils.numericToInetAddress(ipaddr), prefixlen));
        // A RouteInfo built from only a gateway is a default route through that gateway.
        mLinkProperties.addRoute(new RouteInfo(NetworkUtils.numericToInetAddress(gateway)));
        mLinkProperties.addDnsServer(NetworkUtils.numericToInetAddress(dns));

        // Name and hardware address are copied from the interface's current info, so only
        // addressing and proxy settings change.
        result.setName(mEthernetManager.getCurrentInterface(intf).getName());
        result.setHwAddress(mEthernetManager.getCurrentInterface(intf).getHwAddress());
        result.setInterfaceStatus(EthernetInfo.InterfaceStatus.ENABLED);
        result.setProxySettings(EthernetInfo.ProxySettings.NONE);
        result.setLinkProperties(mLinkProperties);
        result.setIpAssignment(EthernetInfo.IpAssignment.STATIC);

        mEthernetManager.updateInterface(result);

        // Always returns true, because updateInterface gives this method no result to check.
        return true;
    }

    /**
     * Set up LinkProperties in static and proxy settings
     * @param intf interface name.
     * @param ipaddr ip address.
     * @param prefixlen length of address.
     * @param gateway gateway address.
     * @param dns dns address.
     * @param host hostname/ip address for proxy.
     * @param port port number for proxy.
     * @param exclList bypass address.
     * @return True or false.
     */
    public boolean setinterface_sp(String intf, String ipaddr, int prefixlen, String gateway, String dns, String host, int port, String exclList){
        EthernetInfo result = new EthernetInfo();

        mLinkProperties.clear();
        mLinkProperties.setInterfaceName(intf);

        mLinkProperties.addLinkAddress(new LinkAddress(NetworkUtils.numericToInetAddress(ipaddr), prefixlen));
        mLinkProperties.addRoute(new RouteInfo(NetworkUtils.numericToInetAddress(gateway)));
        mLinkProperties.addDnsServer(NetworkUtils.numericToInetAddress(dns));

        // exclList is the proxy bypass list passed to ProxyInfo as given.
        mLinkProperties.setHttpProxy(new ProxyInfo(host, port, exclList));

        result.setName(mEthernetManager.getCurrentInterface(intf).getName());
        result.setHwAddress(mEthernetManager.getCurrentInterface(intf).getHwAddress());
        result.setInterfaceStatus(EthernetInfo.InterfaceStatus.ENABLED);
        // STATIC proxy settings go with the setHttpProxy above. The non-proxy variants use NONE
        // and set no proxy.
        result.setProxySettings(EthernetInfo.ProxySettings.STATIC);
        result.setLinkProperties(mLinkProperties);
        result.setIpAssignment(EthernetInfo.IpAssignment.STATIC);

        mEthernetManager.updateInterface(result);

        return true;
    }

    /**
     * Set up LinkProperties in DHCP settings
     * @param intf interface name.
     * @return True or false.
     */    
    public boolean setinterface_d(String intf){
        EthernetInfo result = new EthernetInfo();

        mLinkProperties.clear();
        // With DHCP the link properties carry only the interface name. Addresses, routes and DNS
        // come from the DHCP lease.
        mLinkProperties.setInterfaceName(intf);

        result.setName(mEthernetManager.getCurrentInterface(intf).getName());
        result.setHwAddress(mEthernetManager.getCurrentInterface(intf).getHwAddress());
        result.setInterfaceStatus(EthernetInfo.InterfaceStatus.ENABLED);
        result.setProxySettings(EthernetInfo.ProxySettings.NONE);
        result.setLinkProperties(mLinkProperties);
        result.setIpAssignment(EthernetInfo.IpAssignment.DHCP);

        mEthernetManager.updateInterface(result);

        return true;
    }

    /**
     * Set up LinkProperties in DHCP and proxy settings
     * @param intf interface name.
     * @param host hostname/ip address for proxy.
     * @param port port number for proxy.
     * @param exclList bypass address.
     * @return True or false.
     */
    public boolean setinterface_dp(String intf, String host, int port, String exclList){
        EthernetInfo result = new EthernetInfo();

        mLinkProperties.clear();
        mLinkProperties.setInterfaceName(intf);

        mLinkProperties.setHttpProxy(new ProxyInfo(host, port, exclList));

        result.setName(mEthernetManager.getCurrentInterface(intf).getName());
        result.setHwAddress(mEthernetManager.getCurrentInterface(intf).getHwAddress());
        result.setInterfaceStatus(EthernetInfo.InterfaceStatus.ENABLED);
        result.setProxySettings(EthernetInfo.ProxySettings.STATIC);
        result.setLinkProperties(mLinkProperties);
        result.setIpAssignment(EthernetInfo.IpAssignment.DHCP);

        mEthernetManager.updateInterface(result);

        return true;
    }

    /**
     * this function to addRoutertb
     * @param destination Destination.
     * @param PrefixLength Length of destination address's high effective field.
     * @param gateway Gateway address.
     * @param intf interface name.
     * @return True or false.
     */
    public boolean addRoutertb(String destination, int PrefixLength, String gateway, String intf){
        return mConnectivityManager.addRoute2(destination,PrefixLength,gateway,intf);
    }

    /**
     * this function to removeRoutertb
     * @param destination Destination.
     * @param PrefixLength Length of destination address's high effective field.
     * @param gateway Gateway address.
     * @param intf interface name.
     * @return True or false.
     */
    public boolean rmRoutertb(String destination, int PrefixLength, String gateway, String intf){
        // Arguments mean the same as in addRoutertb. The ConnectivityManager result is returned
        // directly.
        return mConnectivityManager.removeRoute2(destination,PrefixLength,gateway,intf);
    }

    /**
     * this function to Set DNS
     * @param ifname interface name.
     * @return True or false.
     */
    public boolean setDefaultDNS(String ifname){
        return mConnectivityManager.setDefaultDNS(ifname);
    }
}
