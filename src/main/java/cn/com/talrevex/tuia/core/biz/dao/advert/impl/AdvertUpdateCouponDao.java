package cn.com.talrevex.tuia.core.biz.dao.advert.impl;

import cn.com.talrevex.tuia.core.api.dto.ShieldUrlDomainRecordDto;
import cn.com.talrevex.tuia.core.biz.domain.others.ShieldUrlDomainRecordDO;

import java.util.List;
import java.util.Map;

/**
 * @Description tuia-coupon层dao接口
 */
public interface AdvertUpdateCouponDao {
    /**
     * 根据url获取微信黑域名个数
     * @param urlDomain url
     * @return 小于等于0说明没有
     */
    int getForbidWeChatUrlCount(String urlDomain);
    /**
     * 插入微信黑域名
     */
    int insertWeChatForbidUrl(Map<String, Object> paramap);
    /**
     *  展示所有微信限制域名
     */
    List<ShieldUrlDomainRecordDO> getAllWeChatForbidUrl ();
    /**
     * 批量更新微信限制域名
     * @param shieldUrlDomainRecordDOS  字表对象集合
     */
    int batchUpdateUrlDomain(List<ShieldUrlDomainRecordDO> shieldUrlDomainRecordDOS);
    /**
     * 批量删除微信限制域名
     * @param ids  主表Id集合
     */
    int batchDelWeChatForbid(List<Long> ids);
    /**
     * 获取限制域名列表
     * @param startDate  开始时间
     * @param endDate  结束时间
     */
    List<ShieldUrlDomainRecordDto> getWeChatForbidUrlByDate(String startDate,String endDate);
    /**
     * 根据url_domain信息批量删除url_domian_record表中的信息
     */
    int deleteUrlDomainByUrlDomain(List<String> urlDomainList);
}
