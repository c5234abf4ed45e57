/*
 * Request body for initFetch: the base user request plus the stage code and the chosen image's id.
 */
package cn.com.talrevex.tuia.ecb.center.fl.req;

import cn.com.talrevex.tuia.ecb.center.common.BaseUserReq;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

import java.io.Serializable;

/**
 * With callSuper false, equals, hashCode and toString ignore the inherited user fields, so
 * requests with equal stage and imgId compare equal.
 */
@Data
@EqualsAndHashCode(callSuper = false)
@ToString(callSuper = false)
public class FiveLuckyInitFetchReq extends BaseUserReq implements Serializable {

    /**
     * 阶段
     */
    private Integer stage;

    /**
     * 图片ID
     */
    private Long imgId;

}
