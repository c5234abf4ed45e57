package cn.com.talrevex.tuia.service;

import cn.com.talrevex.tuia.domain.model.FilterResult;
import cn.com.talrevex.tuia.domain.vo.AdvertFilterVO;

import java.util.Map;

/**
 * 冲突分类去重
 */
public interface TradeAppRepeatLunchService {
    /**
     * 根据trade_type Id进行去重
     *
     * @param filterResult
     * @return void
     */
    void buildTradeAppRepeatLunchType(FilterResult filterResult);

    /**
     * 执行冲突去重动作
     *
     * @param filterResult
     * @param matchMap
     * @return java.util.Map<java.lang.Long, cn.com.talrevex.tuia.domain.vo.AdvertFilterVO>
     */
    Map<Long, AdvertFilterVO> tradeAppRepeatLunch(FilterResult filterResult, Map<Long, AdvertFilterVO> matchMap);

}
