/*
 * Groups prize-id combinations and title combinations under one activity id. Lombok @Data supplies
 * the accessors and value equality.
 */
package cn.com.talrevex.tuia.adx.center.api.dto.subtitle;

import lombok.Data;

import java.io.Serializable;
import java.util.List;

@Data
public class SubComposeDTO implements Serializable {
    /**
     * 活动id
     */
    private Long activityId;

    /**
     * 奖品id组合
     */
    private List<List<Long>> prizeIdList;


    /**
     * 标题组合
     */
    private List<SubTitleComposeDTO> titleComposeList;
}
