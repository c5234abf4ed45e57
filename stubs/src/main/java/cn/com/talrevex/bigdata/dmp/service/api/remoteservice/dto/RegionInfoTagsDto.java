// Stand-in for the maker's DMP service client: where a device usually is.
package cn.com.talrevex.bigdata.dmp.service.api.remoteservice.dto;

import lombok.Data;

import java.io.Serializable;

@Data
public class RegionInfoTagsDto implements Serializable {

    private static final long serialVersionUID = 1L;

    private String province;

    private String city;

    private String area;

    private String adCode;
}
