/*
 * Declares inserting TalrevexAppTagDO records and batch lookups of them by a list of app ids,
 * industry tag ids or flow tag ids.
 */
package cn.com.talrevex.tuia.core.biz.dao.app;

import cn.com.talrevex.tuia.core.biz.domain.app.TalrevexAppTagDO;

import java.util.List;

public interface TalrevexAppTagDAO {

	public void insert(TalrevexAppTagDO appTagDO);

	public List<TalrevexAppTagDO> selectByAppIds(List<Long> appIds);
	
	public List<TalrevexAppTagDO> selectByIndustryTagIds(List<Long> industryTagIds);
	
	public List<TalrevexAppTagDO> selectByFlowTagIds(List<Long> flowTagIds);
}
