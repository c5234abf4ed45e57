/*
 * Serializable request that pairs a user's request info with a numeric mission id and a count of
 * native joins; Lombok's @Data supplies the accessors, equals, hashCode and toString.
 */
package cn.com.talrevex.tuia.commercial.center.api.dto.commercial.mission.req;

import cn.com.talrevex.tuia.commercial.center.api.dto.commercial.user.req.CommercialUserReq;
import lombok.Data;

import java.io.Serializable;

@Data
public class JoinNativeReq implements Serializable {
    private static final long serialVersionUID = -4562331839508886876L;
    /**
     * 加入原生次数
     */
    private Integer nativeJoinTimes;

    /**
     * 用户信息
     */
    private CommercialUserReq userReq;

    /**
     * 任务id
     */
    private Long missionId;
}
