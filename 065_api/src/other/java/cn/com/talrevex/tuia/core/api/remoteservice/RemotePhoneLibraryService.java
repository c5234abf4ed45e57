package cn.com.talrevex.tuia.core.api.remoteservice;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.core.api.dto.PageDto;
import cn.com.talrevex.tuia.core.api.dto.PhoneLibraryDto;

import java.util.List;

/**
 * Remote client for the phone number library. It covers paged lookups, level updates, full listing
 * and bulk insert.
 */
@AdvancedFeignClient
public interface RemotePhoneLibraryService {

    /**
     *  根据查询条件获取号码
     * @param pageNo 页码
     * @param pageSize 页面大小
     * @param phone 号码
     * @param level 等级
     * @return dto
     */
    PageDto<PhoneLibraryDto> getPhoneByConditions(Integer pageNo, Integer pageSize, String phone, Integer level);
    
    /**
     *  根据查询条件获取号码
     * @param pageNo 页码
     * @param pageSize 页面大小
     * @param phone 号码
     * @param level 等级
     * @return dto
     */
    PageDto<PhoneLibraryDto> getPhoneByConditionNew(Integer pageNo, Integer pageSize, String phone, Integer level, String regionId);

    /**
     * 根据号码获取等级
     * @param recordList rec
     * @return  1
     */
    int updatePhoneLevel(List<PhoneLibraryDto> recordList);

    /**
     *
     * @return  dto
     */
    List<PhoneLibraryDto> selectAll();

    int insertPhoneInfo(List<PhoneLibraryDto> insertList);

    /**
     * Filters by the fields of one PhoneLibraryDto, where the paged lookups take them as separate
     * parameters.
     */
    List<PhoneLibraryDto> selectByPhoneLibraryDto(PhoneLibraryDto phoneLibraryDto);

}
