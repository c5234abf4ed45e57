package cn.com.talrevex.tuia.ssp.center.api.remote;

import cn.com.talrevex.tuia.ssp.center.api.dto.MaterialGroupDto;
import cn.com.talrevex.wolf.dubbo.DubboResult;

import java.util.List;

/**
 * Save returns only a Boolean, not the new groupId. A caller that needs the id must find it again
 * through listAll.
 */
public interface RemoteMaterialGroupService {

	/**
	 * 保存素材分类
	 *
	 * @param name
	 * @param remark
	 * @return
	 */
	public DubboResult<Boolean> saveMaterialGroup(String name, String remark);

	/**
	 * 编辑素材分类
	 * @param name
	 * @param remark
	 * @param groupId
	 * @return
	 */
	public DubboResult<Boolean> updateMaterialGroup(String name, String remark, Long groupId);

	/**
	 * 删除素材分类
	 * @param groupId
	 * @return
	 */
	public DubboResult<Boolean> delMaterialGroup(Long groupId);

	/**
	 * 查询所有分类
	 *
	 * @return
	 */
	public DubboResult<List<MaterialGroupDto>> listAll();

}
