/*
 * Request that carries an app, user and slot with the coin amounts obtained and spent for one
 * lucky-draw coin update, built through the generated builder.
 */
package cn.com.talrevex.tuia.commercial.center.api.dto.common.luckydraw.req;

import lombok.Builder;
import lombok.Data;

import java.io.Serializable;

@Data
public class CommonLuckyDrawUpdateCoinReq implements Serializable {

    private static final long serialVersionUID = -7779479493575562951L;

    private Long appId;

    private Long userId;

    private Integer obtainCoin;

    private Integer costCoin;

    private Long slotId;

    @Builder
    CommonLuckyDrawUpdateCoinReq(Long appId, Long userId, Integer obtainCoin, Integer costCoin, Long slotId){
        this.appId = appId;
        this.userId = userId;
        this.obtainCoin = obtainCoin;
        this.costCoin = costCoin;
        this.slotId = slotId;
    }
}
