/*
 * Reads, inserts and updates the display material of incentive game components through the MyBatis
 * session inherited from BaseDao, naming each mapped statement through getStatementNameSpace. The
 * two write methods turn the affected row count into a Boolean.
 */
package cn.com.talrevex.tuia.core.biz.dao.advert.impl;

import cn.com.talrevex.tuia.core.biz.dao.advert.EncourageMaterialDAO;
import cn.com.talrevex.tuia.core.biz.dao.base.BaseDao;
import cn.com.talrevex.tuia.core.biz.domain.advert.EncourageMaterialDo;

import java.util.Collections;
import java.util.List;

import org.springframework.stereotype.Repository;

/**
 * 激励游戏组件展示内容 数据层
 */
@Repository
public class EncourageMaterialDAOImpl extends BaseDao implements
        EncourageMaterialDAO {

    /**
     * 根据激励游戏组件ID获取游戏数据
     * @param EncourageAdvertId
     * @return
     */
    @Override
    public List<EncourageMaterialDo> getEncourageMaterialByAdveertId(
            Long EncourageAdvertId) {
        // A null component id returns an immutable empty list without running a query, so callers
        // must not add to the result.
        if (EncourageAdvertId == null) {
            return Collections.emptyList();
        }
        return super.getSqlSession().selectList(
                getStatementNameSpace("getEncourageMaterialByAdveertId"),
                EncourageAdvertId);
    }

    /**
     * 插入激励游戏数据
     */
    @Override
    public Boolean insertEncourageMaterial(EncourageMaterialDo encourageMaterialDo) {
        // True when at least one row was inserted; zero affected rows gives false instead of an
        // exception.
        return super.getSqlSession().insert(
                getStatementNameSpace("insertEncourageMaterial"),
                encourageMaterialDo) > 0;
    }

    /**
     * 根据激励组件id修改素材信息
     * @param encourageMaterialDo
     */
    @Override
    public Boolean updateEncourageMaterial(EncourageMaterialDo encourageMaterialDo) {
        // Same row-count rule as the insert: false when the update touched no rows.
        return super.getSqlSession().update(
                getStatementNameSpace("updateEncourageMaterial"),
                encourageMaterialDo) > 0;
    }

}
