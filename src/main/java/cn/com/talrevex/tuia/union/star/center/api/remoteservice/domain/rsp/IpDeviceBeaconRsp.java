/*
 * Serializable response pairing an IP's ISP code with its feature details; Lombok @Data generates
 * the accessors.
 */
package cn.com.talrevex.tuia.union.star.center.api.remoteservice.domain.rsp;

import lombok.Data;

import java.io.Serializable;

@Data
public class IpDeviceBeaconRsp implements Serializable {

    private Integer ipIsp;

    private IpFeatureRsp ipFeatureRsp;

}
