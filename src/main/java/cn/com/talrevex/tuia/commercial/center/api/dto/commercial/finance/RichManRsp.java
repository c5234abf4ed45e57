/*
 * Response with the same fields as WithdrawRsp plus a media URL and an error message. Lombok @Data
 * generates the accessors, equals, hashCode and toString.
 */
package cn.com.talrevex.tuia.commercial.center.api.dto.commercial.finance;

import com.alibaba.fastjson.JSONObject;
import lombok.Data;

import java.io.Serializable;

@Data
public class RichManRsp implements Serializable {

    /**
     * Because the id is a fixed constant rather than computed from the class, changing fields does
     * not by itself break reading earlier serialized data.
     */
    private static final long serialVersionUID = -1L;

    /**
     * 用户当前所在阶段获取的金额
     */
    private Integer cash;

    /**
     * 用户当前所在阶段
     */
    private Integer stage;

    /**
     * 阶段提现门槛
     */
    private Integer withdrawThreshold;

    /**
     * 订单号
     */
    private String orderId;

    /**
     * Taw提现结果，成功还是失败
     */
    private Integer subType;

    /**
     * 做任务的结果
     */
    private JSONObject dojoinResult;

    /**
     * 下一阶段
     */
    private Integer nextPrettyStage;

    /**
     * 素材地址
     */
    private String mediaUrl;

    /**
     * 错误信息
     */
    private String errorMsg;
}
