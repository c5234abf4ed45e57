/*
 * Decides whether an IPv4 text address lies in one of the private ranges named in the comments
 * below, by parsing it to four bytes and testing only the first one or two.
 */
package cn.com.talrevex.tuia.core.biz.util;

import org.springframework.stereotype.Service;

import sun.net.util.IPAddressUtil;

@Service
public class IpTool {

	public static boolean internalIp(String ip){
		byte[] addr = IPAddressUtil.textToNumericFormatV4(ip);
		// Text the JDK parser does not accept as IPv4 yields null and so false.
		if (addr == null) {
			return false;
		}
		return internalIp(addr);
	}

	private static boolean internalIp(byte[] addr) {
	    final byte b0 = addr[0];
	    final byte b1 = addr[1];
	    //10.x.x.x/8
	    final byte SECTION_1 = 0x0A;
	    //172.16.x.x/12
	    final byte SECTION_2 = (byte) 0xAC;
	    final byte SECTION_3 = (byte) 0x10;
	    final byte SECTION_4 = (byte) 0x1F;
	    //192.168.x.x/16
	    final byte SECTION_5 = (byte) 0xC0;
	    final byte SECTION_6 = (byte) 0xA8;
	    switch(b0){
	        case SECTION_1:
	            return true;
	        case SECTION_2:
	            // Java bytes are signed, but both bounds are positive, so this test works as on
	            // unsigned values.
	            if(b1 >= SECTION_3 && b1 <= SECTION_4)
	                return true;
	            return false;
	        case SECTION_5:
	            // A first byte matching SECTION_5 with any other second byte falls through to
	            // default and returns false.
	            switch(b1){
	                case SECTION_6:
	                    return true;
	            }
	        default:
	            return false;
	    }

	}

}
