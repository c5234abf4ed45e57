/*
 * Entrance flow configuration returned by RemoteBuoyService.selectProb. Several targets (main
 * meet, activity, direct page, url) each hold a Probability next to a list of RateDto entries, and
 * url also has a separate iOS list. Buoy, advert, plugin and people-tag settings follow as ids and
 * names. @Data generates accessors, equals and hashCode over every field, so two configurations
 * are equal only when all fields, lists included, are equal.
 */
package cn.com.talrevex.tuia.activity.center.api.dto;

import cn.com.talrevex.tuia.activity.center.api.common.Probability;
import lombok.Data;

import java.io.Serializable;
import java.util.List;

@Data
public class ProbDto implements Serializable {

    private static final long serialVersionUID = 1L;

    private Probability mainMeet;

    private List<RateDto> mainMeetList;

    private Probability activity;

    private List<RateDto> activityList;

    private Probability actCenter;

    private Probability directPage;

    private List<RateDto> directPageList;

    private Probability url;

    private List<RateDto> urlList;

    private List<RateDto> iosUrlList;

    private List<Long> buoyIdList;

    private Probability advert;

    private List<Long> advertIds;

    private List<BuoyDto> advertBuoyDetailList;

    private Integer directModel;

    private Integer isDirectAdvert;

    private String advertsLocation;

    private String buoyTitle;

    private Long actCenterBuoyId;

    private String actCenterBuoyName;

    private String peopleTag;

    private String peopleTagName;

    private List<Long> pluginIds;

    private Integer trigTimes;
}
