// Stand-in for the maker's DMP service client: a device's counts for one business tag.
package cn.com.talrevex.bigdata.dmp.service.api.remoteservice.dto;

import lombok.Data;

import java.io.Serializable;

@Data
public class BusinessTagDto implements Serializable {

    private static final long serialVersionUID = 1L;

    private String businessTagId;

    private Long launch;

    private Long EFClickPV;

    private Long landpageClick;
}
