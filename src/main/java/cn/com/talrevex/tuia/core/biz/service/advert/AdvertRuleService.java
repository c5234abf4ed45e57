/*
 * Declares advert rule operations over AdvertRuleDO: insert, a read filtered by an
 * AdvertRuleEntity, a read by a tags String, and a status update whose criteria also come from
 * AdvertRuleEntity. Every method declares TuiaCoreException.
 */
package cn.com.talrevex.tuia.core.biz.service.advert;

import cn.com.talrevex.tuia.core.biz.domain.advert.AdvertRuleDO;
import cn.com.talrevex.tuia.core.biz.entity.AdvertRuleEntity;
import cn.com.talrevex.tuia.core.common.TuiaCoreException;

import java.util.List;

public interface AdvertRuleService {
    Integer insertAdvertRule(AdvertRuleDO advertRuleDO) throws TuiaCoreException;

    List<AdvertRuleDO> selectAdvertRule(AdvertRuleEntity advertRuleEntity) throws TuiaCoreException;

    List<AdvertRuleDO> selectAdvertRuleByTags(String tags) throws TuiaCoreException;

    Integer updateAdvertRuleStatus(AdvertRuleEntity advertRuleEntity) throws TuiaCoreException;
}
