/*
 * Reuses the common winner-info DTO unchanged as the element type of the winner list in
 * CommercialLuckyDrawInfoDto.
 */
package cn.com.talrevex.tuia.commercial.center.api.dto.commercial.luckydraw;

import cn.com.talrevex.tuia.commercial.center.api.dto.common.luckydraw.CommonUserLuckyDrawInfoDto;

import java.io.Serializable;

/**
 * 中奖名单信息
 *
 */
public class CommercialUserLuckyDrawInfoDto extends CommonUserLuckyDrawInfoDto implements Serializable {

    private static final long serialVersionUID = 6440216616994462964L;

}
