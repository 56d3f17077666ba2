// Stand-in for the HCBI box's com.android.internal.ethernet.EthernetManager, the "ethernet" system service,
// which no registry serves: it keeps one EthernetInfo per interface name and connects or disconnects it.
// Its NetworkInfo objects are made through Robolectric, which holds their state.
package com.android.internal.ethernet;

import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import org.robolectric.shadows.ShadowNetworkInfo;

import java.util.HashMap;
import java.util.Map;

public class EthernetManager {
    private final Map<String, EthernetInfo> mInterfaces = new HashMap<String, EthernetInfo>();

    public EthernetInfo getCurrentInterface(String ifname) {
        EthernetInfo info = mInterfaces.get(ifname);
        if (info == null) {
            info = new EthernetInfo();
            info.setName(ifname);
            setState(info, NetworkInfo.DetailedState.DISCONNECTED, NetworkInfo.State.DISCONNECTED);
            mInterfaces.put(ifname, info);
        }
        return info;
    }

    public void updateInterface(EthernetInfo info) {
        mInterfaces.put(info.getName(), info);
        setState(info, NetworkInfo.DetailedState.CONNECTED, NetworkInfo.State.CONNECTED);
    }

    public boolean reconnect_m(String ifname) {
        setState(getCurrentInterface(ifname), NetworkInfo.DetailedState.CONNECTED, NetworkInfo.State.CONNECTED);
        return true;
    }

    public boolean teardown_m(String ifname) {
        setState(getCurrentInterface(ifname), NetworkInfo.DetailedState.DISCONNECTED, NetworkInfo.State.DISCONNECTED);
        return true;
    }

    private static void setState(EthernetInfo info, NetworkInfo.DetailedState detailedState, NetworkInfo.State state) {
        info.setNetworkInfo(ShadowNetworkInfo.newInstance(detailedState, ConnectivityManager.TYPE_ETHERNET, 0, true, state));
    }
}
