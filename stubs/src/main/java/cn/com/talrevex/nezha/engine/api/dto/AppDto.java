// Stand-in for the maker's recommend-engine client: the media app and slot of a request.
package cn.com.talrevex.nezha.engine.api.dto;

import lombok.Data;

import java.io.Serializable;

@Data
public class AppDto implements Serializable {

    private static final long serialVersionUID = 1L;

    private Long appId;

    private Long slotId;

    private String appUserInterest;

    private String imeiBasicTags;

    private Integer adxMediaType;

    private String adxSceneType;

    private Integer slotWidth;

    private Integer slotHeight;

    private Integer slotType;

    private String slotIndustryTagId;

    private String slotIndustryTagPid;

    private Long slotAccessTagId;

    private String appIndustryTagId;

    private String appIndustryTagPid;

    private Long appEmoBlockTagId;

    private String trafficTagId;

    private String trafficTagPid;

    private Integer adVirtue;

    private String aqyAge;

    private String aqySex;
}
