/*
 * Declares writes for material promote-test links: inserting one, and deleting by advert id or by
 * promote-test id.
 */
package cn.com.talrevex.tuia.core.biz.dao.promotetest;

import cn.com.talrevex.tuia.core.biz.domain.promotetest.MaterialPromoteTestDO;

public interface MaterialPromoteTestDAO {

	public Integer deleteAllByAdvertId(Long advertId);
	
	public Integer deleteByAdvertPromoteTestId(Long advertPromoteTestId);
	
	public void insertMaterialPromoteTest(MaterialPromoteTestDO matPromTest);
}
