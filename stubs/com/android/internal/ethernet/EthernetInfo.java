// Stand-in for the HCBI box's com.android.internal.ethernet.EthernetInfo, which no registry serves:
// one interface of the box's "ethernet" service, with the members that Ethernet calls.
package com.android.internal.ethernet;

import android.net.LinkProperties;
import android.net.NetworkInfo;

public class EthernetInfo {
    public enum InterfaceStatus {ENABLED}
    public enum ProxySettings {NONE, STATIC}
    public enum IpAssignment {STATIC, DHCP}

    private String mName;
    private String mHwAddress;
    private InterfaceStatus mInterfaceStatus;
    private ProxySettings mProxySettings;
    private IpAssignment mIpAssignment;
    private LinkProperties mLinkProperties = new LinkProperties();
    private NetworkInfo mNetworkInfo;

    public String getName() {
        return mName;
    }

    public void setName(String name) {
        mName = name;
    }

    public String getHwAddress() {
        return mHwAddress;
    }

    public void setHwAddress(String hwAddress) {
        mHwAddress = hwAddress;
    }

    public void setInterfaceStatus(InterfaceStatus interfaceStatus) {
        mInterfaceStatus = interfaceStatus;
    }

    public void setProxySettings(ProxySettings proxySettings) {
        mProxySettings = proxySettings;
    }

    public void setIpAssignment(IpAssignment ipAssignment) {
        mIpAssignment = ipAssignment;
    }

    public LinkProperties getLinkProperties() {
        return mLinkProperties;
    }

    public void setLinkProperties(LinkProperties linkProperties) {
        mLinkProperties = linkProperties;
    }

    public NetworkInfo getNetworkInfo() {
        return mNetworkInfo;
    }

    void setNetworkInfo(NetworkInfo networkInfo) {
        mNetworkInfo = networkInfo;
    }
}
