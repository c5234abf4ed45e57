// Stand-in for the maker's geo service client: where an IP address or geohash is, by administrative division.
package cn.com.talrevex.geo.api.dto;

import lombok.Data;

import java.io.Serializable;
import java.util.List;

@Data
public class IpGeoInfoDto implements Serializable {

    private static final long serialVersionUID = 1L;

    private String adCode;

    private List<String> acNames;

    private String isp;

    private Boolean international;
}
