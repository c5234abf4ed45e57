/*
 * Declares the remote client for third-party platform media accounts, marked with
 * @AdvancedFeignClient. It covers creating, editing, deleting and querying accounts, syncing
 * cookies and looking up names. Each write returns only a boolean, so a caller cannot tell why a
 * write failed.
 */
package cn.com.talrevex.tuia.ssp.center.api.remote;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.ssp.center.api.dto.externalplatformmedia.ExternalPlatformMediaAccountDTO;

import java.util.List;

/**
 * @description: 第三方平台账户service
 **/
@AdvancedFeignClient
public interface RemoteExternalPlatformMediaAccountService {

	boolean entryAccount(ExternalPlatformMediaAccountDTO dto);

	boolean editAccount(ExternalPlatformMediaAccountDTO dto);

	boolean editAccountRebates(ExternalPlatformMediaAccountDTO dto);

	boolean deleteAccount(Long id);

	ExternalPlatformMediaAccountDTO getMediaAccountDetail(Long id);

	List<ExternalPlatformMediaAccountDTO> selectListExceptItself(ExternalPlatformMediaAccountDTO dto);

	List<ExternalPlatformMediaAccountDTO> selectListByCondition(ExternalPlatformMediaAccountDTO dto);

	/**
	 * Cookies and both identifiers are passed as plain strings, and the platform is chosen by
	 * name, not by numeric id.
	 */
	boolean syncsCookies(String cookies, String gdtMediaId , String platformName);

	/**
	 * Returns only matching account names, not full DTOs, filtered by a name and a platform id.
	 */
	List<String> getExternalPlatformAccountNameList(String name,Long externalPlatformId);

	List<String> getExternalPlatformAgentNameList(String name, Long externalPlatformId);
}
