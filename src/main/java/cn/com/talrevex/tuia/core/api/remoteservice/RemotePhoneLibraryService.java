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

    /**
     *  根据查询条件获取号码
     * @param pageNo 页码
     * @param pageSize 页面大小
     * @param phone 号码
     * @param level 等级
     * @return dto
     */
    PageDto<PhoneLibraryDto> getPhoneByConditionNew(Integer pageNo, Integer pageSize, String phone, Integer level, String regionId);
}
