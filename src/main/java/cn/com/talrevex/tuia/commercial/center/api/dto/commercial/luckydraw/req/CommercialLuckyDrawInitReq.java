/*
 * Request to initialise a lucky-draw activity, pairing the shared user request with an activity
 * type code. Lombok's all-args constructor takes (req, activityType) in that order, so reordering
 * the fields changes its signature.
 */
package cn.com.talrevex.tuia.commercial.center.api.dto.commercial.luckydraw.req;

import cn.com.talrevex.tuia.commercial.center.api.dto.commercial.user.req.CommercialUserReq;
import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.io.Serializable;

/**
 * 商业化抽奖活动初始化参数
 *
 */
@AllArgsConstructor
@NoArgsConstructor
@Data
public class CommercialLuckyDrawInitReq implements Serializable {

    private static final long serialVersionUID = 7024616157465707826L;

    /**
     * 通用参数
     */
    private CommercialUserReq req;

    /**
     * 活动类型
     *
     */
    private Integer activityType;

}
