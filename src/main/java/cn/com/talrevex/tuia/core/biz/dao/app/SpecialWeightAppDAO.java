/*
 * Declares data access for special-weight app records, each a SpecialWeightAppDO row addressed
 * either by its Long primary key or by its appId.
 */
package cn.com.talrevex.tuia.core.biz.dao.app;

import cn.com.talrevex.tuia.core.biz.domain.app.SpecialWeightAppDO;
import cn.com.talrevex.tuia.core.biz.vo.app.SpecialAppListSearchCondition;

import java.util.List;

/**
 * @Description 特殊应用权重数据库层
 */
public interface SpecialWeightAppDAO {
    int deleteByPrimaryKey(Long id);

    int insert(SpecialWeightAppDO record);

    int insertSelective(SpecialWeightAppDO record);

    SpecialWeightAppDO selectByPrimaryKey(Long id);

    int updateByPrimaryKeySelective(SpecialWeightAppDO record);

    int updateByPrimaryKey(SpecialWeightAppDO record);

    List<SpecialWeightAppDO> listByCondition(SpecialAppListSearchCondition searchCondition);

    int deleteByAppId(Long appId);

    List<SpecialWeightAppDO> listAll();

    /**
     * Takes the same SpecialAppListSearchCondition as listByCondition, so one condition object can
     * return both the matching rows and their count.
     */
    Integer countByCondition(SpecialAppListSearchCondition searchCondition);

    SpecialWeightAppDO selectByAppId(Long appId);
}
