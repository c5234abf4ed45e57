package cn.com.talrevex.tuia.core.api.remoteservice;

import cn.com.talrevex.tuia.core.api.dto.PageDto;
import cn.com.talrevex.tuia.core.api.dto.PhoneLibraryDto;

/**
 * Unlike the other services here, results are not wrapped in DubboResult.
 */
public interface RemotePhoneLibraryService {

    public PageDto<PhoneLibraryDto> getPhoneByConditions(Integer pageNo, Integer pageSize, String phone, Integer level);

    /**
     * level is a String here but an Integer in getPhoneByConditions.
     */
    public int updatePhoneLevel(Long id, String level);
}
