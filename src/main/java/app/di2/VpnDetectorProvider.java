/*
 * Returns true as soon as an up network interface has a name containing "tun", "ppp" or "pptp". It
 * returns false when none matches or when listing the interfaces fails.
 */
package app.di2;

import java.net.NetworkInterface;
import java.net.SocketException;
import java.util.Collections;
import java.util.Iterator;

import inject.Provider;

public final class VpnDetectorProvider implements Provider {
  public final AppModule module;

  public VpnDetectorProvider(AppModule module) {
    this.module = module;
  }

  @Override
  public final Object get() {
    AppModule instance = this.module;
    instance.getClass();

    // True when a network interface name looks like a VPN tunnel.
    String intf;
    boolean detected;
    try {
      // intf changes only for interfaces that are up, so a down interface leaves the previous name
      // in place for the test below.
      intf = "";
      Iterator iterator = Collections.list(NetworkInterface.getNetworkInterfaces()).iterator();

      while (iterator.hasNext()) {
        NetworkInterface networkInterface = (NetworkInterface) iterator.next();
        if (networkInterface.isUp()) {
          intf = networkInterface.getName();
        }

        // This is substring matching: "tun0" and "ppp0" match, while "wlan0" and "eth0" do not.
        if (intf.contains("tun") || intf.contains("ppp") || intf.contains("pptp")) {
          detected = true;
          return detected;
        }
      }
    } catch (SocketException e) {
      // A SocketException ends the scan, and control falls through to return false.
      e.printStackTrace();
    }

    detected = false;
    return detected;
  }
}
