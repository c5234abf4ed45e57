/*
 * Declares a remote contract to add DMP advert data, list the valid entries, and delete the data
 * tied to an account id.
 */
package cn.com.talrevex.tuia.core.api.remoteservice;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.core.api.dto.DmpAdvertDataDto;

import java.util.List;

/**
 * Description: 通用dmp广告接口
 */
@AdvancedFeignClient
public interface RemoteDmpAdvertService {

    boolean addDmpAdvert(DmpAdvertDataDto dmpAdvertDataDto);

    List<DmpAdvertDataDto> getAllValidateDmpAdvert();

    boolean deleteDmpAdvertData(Long accountId);

}
