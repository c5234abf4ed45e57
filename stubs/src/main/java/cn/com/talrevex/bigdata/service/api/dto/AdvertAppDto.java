// Stand-in for the maker's data service client: an advert's (or package's) counts on one media app for a day; backendCntMap holds back-end conversions by subtype code.
package cn.com.talrevex.bigdata.service.api.dto;

import lombok.Data;

import java.io.Serializable;
import java.util.Map;

@Data
public class AdvertAppDto implements Serializable {

    private static final long serialVersionUID = 1L;

    private Long advertId;

    private Long packageId;

    private Long appId;

    private Long launch;

    private Long effectClick;

    private Long fee;

    private Long landpageExposure;

    private Long landpageClick;

    private Map<String,Long> backendCntMap;
}
