package cn.com.talrevex.tuia.core.api.remoteservice;

import cn.com.talrevex.tuia.core.api.dto.AdvertCheckRecordDto;
import cn.com.talrevex.tuia.core.api.dto.AdvertDetailDto;
import cn.com.talrevex.tuia.core.api.dto.AdvertDto;
import cn.com.talrevex.tuia.core.api.dto.req.ReqGetCreateAdvertDto;
import cn.com.talrevex.tuia.core.api.dto.req.ReqPageQueryAdverts;
import cn.com.talrevex.tuia.core.api.dto.req.ReqUpdateAdvertPlanDto;
import cn.com.talrevex.tuia.core.api.dto.req.ReqUpdateCouponDto;
import cn.com.talrevex.tuia.core.api.dto.rsp.RspInsertCouponFileDto;
import cn.com.talrevex.wolf.dubbo.DubboResult;

import java.util.List;

/**
 * 
客户端广告接口
 * 
 */
public interface RemoteAdvertBackendService {

	/**
	 * 
《创建广告》，附带创建广告方案
	 *
	 * @param reqCreateAdvertParams
	 * @return
	 */
	public DubboResult<Long> createAdvert(ReqGetCreateAdvertDto reqCreateAdvertParams);

	/**
	 * No Javadoc describes this method. It takes a file path and the uploading user, and returns a
	 * Long result.
	 */
	public DubboResult<Long> uploadCouponCodeFile(String path, String uploadUser);
	
	/**
	 * 
《修改广告启用、停用状态》
	 *
	 * @param advertId
	 * @param enable
	 * @return
	 */
	public DubboResult<Boolean> updateEnableStatus(long advertId, int enable);

	/**
	 * 
《删除广告》
	 *
	 * @param advertId
	 * @return
	 */
	public DubboResult<Boolean> deleteAdvert(long advertId);

	/**
	 * 
《修改广告方案》
	 *
	 * @param reqUpdatePlan
	 * @return
	 */
	public DubboResult<Boolean> updateAdvertPlan(ReqUpdateAdvertPlanDto reqUpdatePlan);

	/**
	 * 
《修改广告优惠券》
	 *
	 * @param reqUpdateCoupon
	 * @return
	 */
	public DubboResult<Boolean> updateCoupon(ReqUpdateCouponDto reqUpdateCoupon);

	/**
	 * 
《更新广告审核状态》
	 *
	 * @param advertId
	 * @param checkStatus
	 * @param checkMsg 审核不通过时需要填写
	 * @param checkAccount
	 * @return
	 */
	public DubboResult<Boolean> updateCheckStatus(long advertId, int checkStatus, String checkMsg, String checkAccount);

	/**
	 * 
《更新广告有效状态》
	 *
	 * @param advertId
	 */
	public DubboResult<Boolean> updateValidStatus(long advertId);

	/**
	 * 
《更新广告标签》，需要提供所有的标签名称（tag1,tag2,tag3形式）、广告id
	 *
	 * @param advertId
	 * @param tags 标签名称，"tag,tag"形式，无则传""
	 * @return 
	 */
	public DubboResult<Boolean> updateAdvertTags(long advertId, String tags);

	/**
	 * 
《导入指定文件中的券码到指定广告中(数据库)》
	 *
	 * @param advertId
	 * @param couponCodeFileId
	 * @return
	 */
	public DubboResult<RspInsertCouponFileDto> insertCouponFile(long advertId, long couponCodeFileId);

	/**
	 * 
《根据id查询广告详情》
	 *
	 * @param advertId
	 * @return
	 */
	public DubboResult<AdvertDetailDto> getAdvertDetailById(long advertId);

	/**
	 * 
《根据广告id获取广告标签》
	 *
	 * @param advertId
	 * @return
	 */
	public DubboResult<List<String>> getTagsByAdvertId(long advertId);

	/**
	 * 
《查看导入券码个数》
	 *
	 * @param advertId
	 * @return
	 */
	public DubboResult<RspInsertCouponFileDto> getImportCouponCount(long advertId);

	/**
	 * 
《根据id获取广告列表》
	 *
	 * @param ids
	 * @return
	 */
	public DubboResult<List<AdvertDto>> getAdvertsByIds(List<Long> ids);

	/**
	 * 
《根据id获取广告》
	 *
	 * @param id
	 * @return
	 */
	public DubboResult<AdvertDto> getAdvertById(long id);

	/**
	 * 
《判断广告是否审核通过》
	 *
	 * @param advertId
	 * @return
	 */
	public DubboResult<Boolean> isCheckPass(Long advertId);

	/**
	 * 
《分页查询广告列表》
	 *
	 * @param reqPageQueryAdverts
	 * @return
	 */
	public DubboResult<List<AdvertDto>> pageQuery(ReqPageQueryAdverts reqPageQueryAdverts);

	/**
	 * 
《分页查询广告列表的数量》
	 *
	 * @param reqPageQueryAdverts
	 * @return
	 */
	public DubboResult<Integer> pageQueryAmount(ReqPageQueryAdverts reqPageQueryAdverts);

	/**
	 * 
《通过一个广告id列表,批量获取多个广告的当前最新的审核记录》
	 *
	 * @param advertIds
	 * @return
	 */
	public DubboResult<List<AdvertCheckRecordDto>> getLatestCheckRecords(final List<Long> advertIds);

	/**
	 * Takes no filter, so the list is not scoped to an account, page or id set.
	 */
	public DubboResult<List<Long>> selectValiAdvertIds();

	/**
	 * fee is an int, so it holds no fraction and tops out at 2,147,483,647. The final modifiers
	 * bind no implementation.
	 */
	public DubboResult<Boolean> updateFee(final long id, final int fee);

	/**
	 * Declared without public, but interface methods are implicitly public, so callers reach it
	 * like the rest.
	 */
	DubboResult<Boolean> updateBudgetPerDay(long advertId, int budgetPerDay);
}
