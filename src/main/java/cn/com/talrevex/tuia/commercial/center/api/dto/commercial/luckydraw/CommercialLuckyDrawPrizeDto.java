/*
 * Adds nothing to the common lucky-draw prize DTO and gives the commercial API its own
 * serializable prize type with a fixed serialVersionUID.
 */
package cn.com.talrevex.tuia.commercial.center.api.dto.commercial.luckydraw;

import cn.com.talrevex.tuia.commercial.center.api.dto.common.luckydraw.CommonLuckyDrawPrizeDto;

import java.io.Serializable;

/**
 * 商业化活动奖品信息Dto
 *
 */
public class CommercialLuckyDrawPrizeDto extends CommonLuckyDrawPrizeDto implements Serializable {

    private static final long serialVersionUID = -416506243171702743L;
}
