/*
 * Lombok response bean holding one entrance-flow configuration. Most entrances appear as an
 * Integer field next to a list of RateDto rates, such as mainMeet with mainMeetList and url with
 * urlList. Buoy, advert and slot details come from other centers' DTO types.
 */
package cn.com.talrevex.tuia.pangea.manager.biz.model.rsp;

import cn.com.talrevex.tuia.activity.center.api.dto.BuoyDto;
import cn.com.talrevex.tuia.activity.center.api.dto.RateDto;
import cn.com.talrevex.tuia.pangea.manager.biz.model.req.UrlRate;
import cn.com.talrevex.tuia.ssp.center.api.dto.RspActivityAdvertDto;
import cn.com.talrevex.tuia.ssp.center.api.dto.SlotDto;
import lombok.Data;

import java.io.Serializable;
import java.util.List;

/**
 * 入口流量配置
 */
@Data
public class EntranceGateRsp implements Serializable {

    private static final long serialVersionUID = 1L;

    private Integer mainMeet;

    private List<RateDto> mainMeetList;

    private Integer activity;

    private List<RateDto> activityList;

    private Integer actCenter;

    private Long actCenterBuoyId;

    private String actCenterBuoyName;

    private Integer directPage;

    private List<RateDto> directPageList;

    private Integer directModel;

    private Integer isDirectAdvert;

    private Integer url;

    private List<RateDto> urlList;

    /**
     * Uses UrlRate rather than plain RateDto, so each entry also carries a deviceType.
     */
    private List<UrlRate> allUrlList;

    /**
     * The buoy ids on their own, beside advertBouys, which holds full BuoyDto entries.
     */
    private List<Long> buoyIdList;

    private String buoyTitle;

    private Integer advert;

    private List<BuoyDto> advertBouys;

    private List<RspActivityAdvertDto> advertDetails;

    private List<SlotDto> slotDtos;

    private String peopleTag;

    private String peopleTagName;

    private List<Long> pluginIds;

    private Integer trigTimes;
}
