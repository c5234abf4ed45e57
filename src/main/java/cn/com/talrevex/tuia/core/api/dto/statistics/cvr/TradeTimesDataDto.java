package cn.com.talrevex.tuia.core.api.dto.statistics.cvr;

import cn.com.talrevex.tuia.core.api.dto.statistics.BaseCVRDataDto;

/**
 * 支付转化数据封装类
 */
public class TradeTimesDataDto extends BaseCVRDataDto{

}
