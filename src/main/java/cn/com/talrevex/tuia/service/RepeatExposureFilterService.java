package cn.com.talrevex.tuia.service;

import cn.com.talrevex.tuia.domain.model.AdvOrientationItem;
import cn.com.talrevex.tuia.domain.model.AdvQueryParam;
import cn.com.talrevex.tuia.domain.model.AdvertFilterType;
import cn.com.talrevex.tuia.domain.model.FilterResult;
import cn.hutool.core.collection.ConcurrentHashSet;

import java.util.List;

/**
 * @Description: 重复曝光过滤服务
 */
public interface RepeatExposureFilterService {

    /**
     * 重复曝光过滤规则
     * 频次重复过滤 + 间隔重复过滤
     *
     * @param advOrientationItems 定向后的广告队列
     * @param advQueryParam 请求参数
     * @param advertFilterTypes 广告被过滤原因
     * @return
     */
    List<AdvOrientationItem> repeatExposureFilter(List<AdvOrientationItem> advOrientationItems, AdvQueryParam advQueryParam, ConcurrentHashSet<AdvertFilterType> advertFilterTypes);

    /**
     * 重复曝光过滤规则处理
     * 频次重复过滤 + 间隔重复过滤
     *
     * @param advOrientItems 处于实验层重复投放过滤的请求
     * @param advQueryParam 请求参数
     * @param advertFilterTypes 广告被过滤的原因
     * @param filterResult 过滤对象
     * @return
     */
    List<AdvOrientationItem> filterRepeatExposureAd(List<AdvOrientationItem> advOrientItems, AdvQueryParam advQueryParam, ConcurrentHashSet<AdvertFilterType> advertFilterTypes, FilterResult filterResult);
}
