/*
 * Serializable result of an activity choice; Lombok's @Data generates its getters, setters,
 * equals, hashCode and toString.
 */
package cn.com.talrevex.tuia.engine.activity.remote.dto;

import cn.com.talrevex.tuia.ssp.center.api.dto.RspActivityDto;

import com.google.common.collect.Maps;

import lombok.Data;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

@Data
public class ActivityChooseRsp implements Serializable {

    List<RspActivityDto> rspActivityDtoList;

    private List<Long> activityIds;
    /**
     * Starts as an empty map rather than null, unless a setter replaces it.
     */
    private Map<String, String> embedExtMap = Maps.newHashMap();
}
