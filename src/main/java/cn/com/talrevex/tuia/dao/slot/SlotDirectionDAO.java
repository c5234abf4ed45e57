package cn.com.talrevex.tuia.dao.slot;

import cn.com.talrevex.tuia.domain.dataobject.SlotDirectionDO;

import java.util.List;

/**
* 广告位方向 Dao接口
*/
public interface SlotDirectionDAO {
	/**
	* @Description: 查询全部广告位方向数据
	* @return: List<SlotDirectionDO>
	*/
	List<SlotDirectionDO> selectAllSlotDirection();
}
