package cn.com.talrevex.tuia.ssp.center.api.remote;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.ssp.center.api.dto.externalplatformmedia.ExternalPlatformMediaAccountDTO;

import java.util.List;

/**
 * 合作媒体流量账户
 */
@AdvancedFeignClient
public interface RemoteExternalPlatformMediaAccountService {

	/**
	 * 新增合作媒体流量账户
	 * 
	 * @param account
	 * @return
	 */
	boolean entryAccount(ExternalPlatformMediaAccountDTO account);

	/**
	 * 编辑合作媒体账户
	 * 
	 * @param account
	 * @return
	 */
	boolean editAccount(ExternalPlatformMediaAccountDTO account);
	
	/**
	 * 编辑合作媒体返点
	 * 
	 * @param account
	 * @return
	 */
	boolean editAccountRebates(ExternalPlatformMediaAccountDTO account);
	
	/**
	 * 删除合作媒体流量账户
	 * 
	 * @param accountId
	 * @return
	 */
	boolean deleteAccount(Long accountId);
	
	/**
	 *  查询合作媒体流量账户详情
	 * @param accountId
	 */
	ExternalPlatformMediaAccountDTO getMediaAccountDetail(Long accountId);

	/**
	 * 查询除自身外的媒体账户
	 * 
	 * @param account
	 * @return
	 */
    List<ExternalPlatformMediaAccountDTO> selectListExceptItself(ExternalPlatformMediaAccountDTO account);
	
    /**
     * 按条件查询媒体账户
     * 
     * @param account
     * @return
     */
    List<ExternalPlatformMediaAccountDTO> selectListByCondition(ExternalPlatformMediaAccountDTO account);
}
