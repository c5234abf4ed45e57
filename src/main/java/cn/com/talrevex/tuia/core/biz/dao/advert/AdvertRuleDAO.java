package cn.com.talrevex.tuia.core.biz.dao.advert;

import cn.com.talrevex.tuia.core.biz.domain.advert.AdvertRuleDO;
import cn.com.talrevex.tuia.core.biz.entity.AdvertRuleEntity;
import cn.com.talrevex.tuia.core.common.TuiaCoreException;

import java.util.List;

/**
 * Inserts take AdvertRuleDO, while queries and status updates take AdvertRuleEntity as the
 * condition. Counts come back as a nullable Integer.
 */
public interface AdvertRuleDAO {

    /**
     * 规则写入数据库
     * 
     * @param advertTagDO 插入对象
     * @return 插入条数
     */
    Integer insertAdvertRule(AdvertRuleDO advertTagDO) throws TuiaCoreException;
    
    /**
     * 查询广告规则
     * 
     * @param rule 查询条件
     * @return 规则列表
     */
    List<AdvertRuleDO> selectAdvertRule(AdvertRuleEntity rule) throws TuiaCoreException;
    
    /**
     * 查询广告规则
     * 
     * @param tags 标签
     * @return 规则列表
     */
    List<AdvertRuleDO> selectAdvertRuleByTags(String tags) throws TuiaCoreException;

    /**
     * 更新规则状态
     *
     * @param rule 更新对象
     * @return 更新条数
     */
    Integer updateAdvertRuleStatus(AdvertRuleEntity rule) throws TuiaCoreException;

}
