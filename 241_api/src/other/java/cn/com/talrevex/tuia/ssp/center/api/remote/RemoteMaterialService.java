package cn.com.talrevex.tuia.ssp.center.api.remote;

import cn.com.talrevex.tuia.ssp.center.api.dto.MaterialDto;
import cn.com.talrevex.tuia.ssp.center.api.dto.MaterialToActDto;
import cn.com.talrevex.wolf.dubbo.DubboResult;

import java.util.List;

/**
 * countByParam has no materialSize or type filter, unlike listByPage. With those filters set, the
 * count and the list can disagree. insert returns a Long, while update and delete return Boolean.
 */
public interface RemoteMaterialService {

	/**
	 * 插入素材
	 *
	 * @param md
	 * @return
	 */
	public DubboResult<Long> insert(MaterialDto md);

	/**
	 * 更新素材
	 *
	 * @return
	 */
	public DubboResult<Boolean> update(MaterialDto md);

	/**
	 * 删除素材
	 * @param mdid
	 * @return
	 */
	public DubboResult<Boolean>  delete(Long mdid);


	/**
	 * 根据条件查询返回的多条查询
	 * @param materialId
	 * @param materialName
	 * @param advertId
	 * @param markNumber
	 * @return
	 */
	public DubboResult<List<MaterialDto>>  listByPage(Long materialId, String materialName, Long advertId, String markNumber, String materialSize, Integer type);

	/**
	 * 根据条件查询id
	 * @param materialName
	 * @param materialSize
	 * @return
	 */
	public DubboResult<List<Long>> listIdByParam(String materialName, String materialSize);

	/**
	 * 获取所有分页数据总量
	 * @param materialId
	 * @param materialName
	 * @param advertId
	 * @param markNumber
	 * @return
	 */
	public DubboResult<Integer>  countByParam(Long materialId, String materialName, Long advertId, String markNumber);

	/**
	 * 根据活动推广目标查找素材列表
	 * @param actId
	 * @param materialName
	 * @param materialSize
	 * @return
	 */
	public DubboResult<List<MaterialToActDto>> list4Act(Long actId,String materialName, String materialSize, String packageName, Long orientation);

	/**
	 * 根据md5码查询素材
	 * @param md
	 * @return
	 */
	public DubboResult<List<MaterialDto>> listByMd5(MaterialDto md);
}
