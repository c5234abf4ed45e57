package cn.com.talrevex.tuia.core.api.dto.profit;

import lombok.Data;

import java.io.Serializable;

/**
 * 计算收益的数据
 */
@Data
public class ProfitUpdateMessageDto implements Serializable {
    /**
     * 广告ID
     */
    private Long advertId;
    /**
     * 广告位ID
     */
    private Long slotId;
}
