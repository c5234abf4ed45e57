package cn.com.talrevex.tuia.core.biz.service;

import cn.com.talrevex.tuia.core.biz.domain.GroupMemberDO;
import cn.com.talrevex.tuia.core.common.TuiaCoreException;

/**
 * Description: 组成员
 * ======================
 */
public interface GroupMemberService {
	
	/**
	 * @param groupMemberId
	 * @return
	 * @throws TuiaCoreException
	 */
	boolean deleteById(Long groupMemberId) throws TuiaCoreException;

	/**
	 * 根据广告id查询组成员对象
	 *
	 * @param advertId 广告id
	 * @return 查询到的组ID对象
	 * @throws TuiaCoreException
	 */
	GroupMemberDO selectByAdvertId(Long advertId) throws TuiaCoreException;
}
