package cn.com.talrevex.tuia.pangea.center.api.dto.data;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;
import lombok.ToString;

import java.io.Serializable;

/**
 * @Description: 测评信息
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
@ToString
public class TestGroupDTO implements Serializable {

    /**
     * 活动 ID
     */
    private Long activityId;

    /**
     * 流量占比
     */
    private Integer flowPercent;
}
