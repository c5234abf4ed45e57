package cn.com.talrevex.tuia.dao.slot.impl;

import cn.com.talrevex.tuia.dao.base.TuiaBaseDao;
import cn.com.talrevex.tuia.dao.slot.SlotDirectionDAO;
import cn.com.talrevex.tuia.domain.dataobject.SlotDirectionDO;

import java.util.List;

import org.springframework.stereotype.Repository;

/**
 * 广告位方向 Dao实现
 */
@Repository
public class SlotDirectionDAOImpl extends TuiaBaseDao implements SlotDirectionDAO {
    /**
     * @Description: 查询全部广告位方向数据
     * @return: List<SlotDirectionDO>
     */
    @Override
    public List<SlotDirectionDO> selectAllSlotDirection() {
        // statement id is used without the namespace prefix
        return this.getSqlSession().selectList("selectAllSlotDirection");
    }
}
