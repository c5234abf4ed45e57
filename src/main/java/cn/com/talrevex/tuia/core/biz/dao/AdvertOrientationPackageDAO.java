package cn.com.talrevex.tuia.core.biz.dao;

import cn.com.talrevex.tuia.core.api.dto.AdvertOrientationPackageDto;
import cn.com.talrevex.tuia.core.api.dto.rsp.RspAdvertChargeDto;
import cn.com.talrevex.tuia.core.api.dto.rsp.RspAdvertOrientationPackageBudgetPerDayDto;
import cn.com.talrevex.tuia.core.common.TuiaCoreException;

import java.util.List;

/**
 * 广告定向包Dao接口
 */
public interface AdvertOrientationPackageDAO {
	/**
	 * 通过id更新广告定向包信息
	 * @param advertOrientationPackage
	 * @return 0或者1
	 * @throws TuiaCoreException
	 */
	public int updateOrientPackage(AdvertOrientationPackageDto advertOrientationPackage) throws TuiaCoreException;

	/**
	 * 编辑广告定向包的时候修改定向包信息
	 * @param advertOrientationPackage
	 * @return 0或者1
	 * @throws TuiaCoreException
	 */
	public int updateAdvertOrientPackage(AdvertOrientationPackageDto advertOrientationPackage) throws TuiaCoreException;

	/**
	 * 增加广告定向包
	 * @param advertOrientationPackage
	 * @return
	 * @throws TuiaCoreException
	 */
	public int insertAdvertOrientPackage(AdvertOrientationPackageDto advertOrientationPackage) throws TuiaCoreException;

	/**
	 * 通过广告Id获取其对应的定向包包括默认包和其他定向包
	 * @param advertId
	 * @return
	 * @throws TuiaCoreException
	 */
	public List<AdvertOrientationPackageDto> selectByAdvertId(Long advertId) throws TuiaCoreException;

	/**
	 * 	1.通过传入的advertId查询对应定向包的feePercent
	 * 	2.如果传入的orientPkgId不为null,说明此时应该获取非默认包的extraPercent
	 * @param advertId
	 * @param orientPkgId
	 * @return
	 * @throws TuiaCoreException
	 */
	public List<Long> getFeeByAdvertId(Long advertId, Long orientPkgId) throws TuiaCoreException;

    /**
     * 	1.通过传入的advertId查询对应定向包的feePercent、cpaFeePercent
     * 	2.如果传入的orientPkgId不为null,说明此时应该获取非默认包的extraPercent、cpaExtraPercent
     * @param advertId
     * @param orientPkgId
     * @return
     * @throws TuiaCoreException
     */
    public List<RspAdvertChargeDto> getFeeAndCpaFeeByAdvertId(Long advertId, Long orientPkgId) throws TuiaCoreException;

	/**
	 * 通过Id查询广告定向包
	 * @param id
	 * @return
	 * @throws TuiaCoreException
	 */
	public AdvertOrientationPackageDto selectById(Long id) throws TuiaCoreException;

    /**
     * 通过ids查询广告定向包
     *
     * @param designationPackageList 关联表list
     * @return 查询到的广告定向包信息
     * @throws TuiaCoreException
     */
    public List<AdvertOrientationPackageDto> selectByIds(List<Long> designationPackageList) throws TuiaCoreException;

	/**
	 * 通过广告Id获取默认定向包
	 * @param advertId
	 * @return
	 * @throws TuiaCoreException
	 */
	public AdvertOrientationPackageDto selectDefaultByAdvertId(Long advertId) throws TuiaCoreException;

    /**
     * 获取广告定向包预算，默认包预算放在最后
     * @param advertId
     * @return
     * @throws TuiaCoreException
     */
	List<RspAdvertOrientationPackageBudgetPerDayDto> selectAdvertOrientationPackageBudget(Long advertId) throws TuiaCoreException;

    /**
     * The filter is passed as a whole AdvertOrientationPackageDto rather than as separate
     * arguments like the id and advert-id lookups above. Returns a list, so several packages may
     * match one query.
     */
    List<AdvertOrientationPackageDto> selectList(AdvertOrientationPackageDto query) throws TuiaCoreException;
}
