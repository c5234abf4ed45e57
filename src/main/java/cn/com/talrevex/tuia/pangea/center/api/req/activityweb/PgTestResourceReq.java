/*
 * Serializable request carrying slot, activity, device and test type; Lombok @Data generates the
 * accessors, equals, hashCode and toString over all four fields.
 */
package cn.com.talrevex.tuia.pangea.center.api.req.activityweb;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

@Getter
@Setter
@AllArgsConstructor
@NoArgsConstructor
@Data
public class PgTestResourceReq implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * 广告位id
     */
    private Long slotId;

    /**
     * 活动id
     */
    private Long activityId;

    /**
     * 设备
     */
    private String deviceId;

    /**
     * 测试类型
     */
    private Integer testType;
}
