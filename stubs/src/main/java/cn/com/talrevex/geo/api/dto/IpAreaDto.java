// Stand-in for the maker's geo service client: where an IP address is.
package cn.com.talrevex.geo.api.dto;

import lombok.Data;

import java.io.Serializable;

@Data
public class IpAreaDto implements Serializable {

    private static final long serialVersionUID = 1L;

    private String region;

    private String city;

    private String cityCode;

    private String isp;

    private Boolean international;

    private Boolean lanIp;
}
