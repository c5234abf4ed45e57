/*
 * Holds one IP range row, start and end as numbers with its province, city, area code and isp, and
 * turns dotted IPv4 text into such a number.
 */
package cn.com.talrevex.tuia.domain.dataobject;

import lombok.Data;

/**
 * A range of IP addresses (as numbers) and where they are.
 */
@Data
public class IpLibraryDO extends BaseDO {

    private static final long serialVersionUID = 568406891786143252L;

    private Long startIpNum;

    private Long endIpNum;

    private String province;

    private String city;

    private Integer areaCode;

    private String isp;

    /**
     * 点分 IPv4 地址转成数值，如 1.2.3.4 得 16909060；空或不是四段数字的地址得 0
     */
    public static Long convertIpLong(String ip) {
        String[] parts = ip == null ? new String[0] : ip.trim().split("\\.");
        if (parts.length != 4) {
            return 0L;
        }
        long value = 0L;
        try {
            for (String part : parts) {
                // Each part shifts the sum 8 bits left; an empty part, as in 1..3.4, makes
                // parseInt throw and so gives 0.
                value = (value << 8) + Integer.parseInt(part);
            }
        } catch (NumberFormatException e) {
            return 0L;
        }
        return value;
    }
}
