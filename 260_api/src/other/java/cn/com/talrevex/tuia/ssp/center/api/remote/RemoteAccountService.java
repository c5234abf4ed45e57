/*
 * Declares the remote account contract as an AdvancedFeignClient. It covers creating an account,
 * looking accounts up by phone or media ids, and updating email, password, phone, role, status
 * flags and offline state. Most calls wrap an Integer in DubboResult, while the last four return
 * bare values.
 */
package cn.com.talrevex.tuia.ssp.center.api.remote;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.ssp.center.api.dto.AccountDto;
import cn.com.talrevex.tuia.ssp.center.api.dto.ReqUpdateMediaAccount;
import cn.com.talrevex.tuia.ssp.center.api.dto.common.IdAndTypeDto;
import cn.com.talrevex.wolf.dubbo.DubboResult;

import java.util.List;

/**
 * 后台账户Dubbo接口
 */
@AdvancedFeignClient
public interface RemoteAccountService {


	DubboResult<Integer> insert(AccountDto accountDto);

	DubboResult<AccountDto> selectByPhone(String phone);

	DubboResult<Integer> updateEmail(String email, Long accountId);

	/**
	 * Identifies the account by the email passed in rather than by an accountId, unlike the email
	 * and phone updates.
	 */
	DubboResult<Integer> updatePasswdByEmail(String newEmail, String newPwd);

	DubboResult<Integer> updateEmailStatus(Integer emailStatus, Long accountId);

	DubboResult<Integer> updateRoleType(Integer roleType, Long accountId);

	DubboResult<Integer> updateAccount(String newPhone, String newPwd, Long accountId);

	DubboResult<Integer> updatePhoneNum(String newPhone, Long accountId);

	/**
	 * 查询首次进入状态
	 *
	 * @param accountId
	 * @return
	 */
	DubboResult<Integer> selectFirstEnterStatus(Long accountId);

	/**
	 * 修改首次进入状态
	 *
	 * @param accountId
	 * @return
	 */
	DubboResult<Integer> updateFirstEnterStatus(Long accountId);

	DubboResult<Integer> updateIsOffline(ReqUpdateMediaAccount reqUpdateMediaAccount);
	/**
	 * 根据媒体类型查询媒体ID及类型
	 *
	 * @param mediaType
	 * @return
	 */
	 DubboResult<List<IdAndTypeDto>> selectMediaIdAndType(Integer mediaType);

	/**
	 * Batch form of selectMediaIdAndType that looks up by explicit media ids instead of by a media
	 * type.
	 */
	DubboResult<List<IdAndTypeDto>> selectMediaIdAndTypeByIds(List<Long> mediaIds);

	Long selectFirstRewardStatus(Long mediaId);

	int updateFirstRewardStatus(Long mediaId);

	int updateTermsStatus(Long mediaId);

	List<AccountDto> selectByMediaIds(List<Long> ids);
}
