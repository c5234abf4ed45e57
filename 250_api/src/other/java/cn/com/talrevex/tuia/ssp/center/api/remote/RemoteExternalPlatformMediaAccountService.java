/*
 * Remote client contract for creating, editing, deleting and listing external platform media
 * accounts, each carried as ExternalPlatformMediaAccountDTO. Write calls report their outcome only
 * as a boolean.
 */
package cn.com.talrevex.tuia.ssp.center.api.remote;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.ssp.center.api.dto.externalplatformmedia.ExternalPlatformMediaAccountDTO;

import java.util.List;

@AdvancedFeignClient
public interface RemoteExternalPlatformMediaAccountService {

    boolean entryAccount(ExternalPlatformMediaAccountDTO accountDTO);

    boolean editAccount(ExternalPlatformMediaAccountDTO accountDTO);

    boolean editAccountRebates(ExternalPlatformMediaAccountDTO accountDTO);

    boolean deleteAccount(Long id);

    ExternalPlatformMediaAccountDTO getMediaAccountDetail(Long externalPlatformMediaId);

    List<ExternalPlatformMediaAccountDTO> selectListExceptItself(ExternalPlatformMediaAccountDTO accountDTO);

    List<ExternalPlatformMediaAccountDTO> selectListByCondition(ExternalPlatformMediaAccountDTO accountDTO);

    /**
     * The cookie, the platform name and the platform id all travel as separate plain strings, so
     * nothing here checks their format.
     */
    boolean syncsCookies(String cookie, String externalPlatform, String externalPlatformId);


}
