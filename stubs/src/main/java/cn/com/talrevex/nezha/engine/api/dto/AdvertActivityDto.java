// Stand-in for the maker's recommend-engine client: the activity a request comes from.
package cn.com.talrevex.nezha.engine.api.dto;

import lombok.Data;

import java.io.Serializable;
import java.util.List;

@Data
public class AdvertActivityDto implements Serializable {

    private static final long serialVersionUID = 1L;

    private Long activityId;

    private Long activityType;

    private List<Integer> activityTypeExt;

    private Integer activityUseType;

    private String tag;

    private Long operatingActivityId;

    private String adxRid;
}
