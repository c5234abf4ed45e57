// Stand-in for the maker's geo service client: an IP address and, where known, a geohash.
package cn.com.talrevex.geo.api.params;

import lombok.Data;

import java.io.Serializable;

@Data
public class IpGeoInfoParams implements Serializable {

    private static final long serialVersionUID = 1L;

    private String ip;

    private String geoHash;
}
