package cn.com.talrevex.boot.utils;

import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.util.Collections;

/**
 * Stand-in for the maker's network helper (boot library).
 */
public class NetUtils {

    private NetUtils() {
    }

    /** True for an IPv4 address of a private or loopback range (10/8, 172.16/12, 192.168/16, 127/8). */
    public static boolean isLanIp(String ip) {
        if (ip == null) {
            return false;
        }
        String[] parts = ip.trim().split("\\.");
        if (parts.length != 4) {
            return false;
        }
        try {
            int first = Integer.parseInt(parts[0]);
            int second = Integer.parseInt(parts[1]);
            return first == 10 || first == 127 || (first == 172 && second >= 16 && second <= 31)
                    || (first == 192 && second == 168);
        } catch (NumberFormatException e) {
            return false;
        }
    }

    /** The first site-local IPv4 address of this machine, else 127.0.0.1. */
    public static String getLocalIp() {
        try {
            for (NetworkInterface networkInterface : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                for (InetAddress address : Collections.list(networkInterface.getInetAddresses())) {
                    if (address instanceof Inet4Address && address.isSiteLocalAddress()) {
                        return address.getHostAddress();
                    }
                }
            }
        } catch (SocketException e) {
            // falls back to loopback
        }
        return "127.0.0.1";
    }
}
