/*
 * Declares a remote client contract for DMP adverts and DMP tags: adding, updating, deleting and
 * listing both, plus a bulk update of DMP entries.
 */
package cn.com.talrevex.tuia.core.api.remoteservice;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.core.api.dto.DmpAdvertDataDto;
import cn.com.talrevex.tuia.core.api.dto.DmpDto;
import cn.com.talrevex.tuia.core.api.dto.DmpTagDto;

import java.util.List;

@AdvancedFeignClient
public interface RemoteDmpAdvertService {

    /**
     * Returns a primitive boolean, as deleteDmpAdvertData does, whereas the other true/false
     * methods return a boxed Boolean.
     */
    boolean addDmpAdvert(DmpAdvertDataDto dmpAdvertDataDto);

    List<DmpAdvertDataDto> getAllValidateDmpAdvert();

    boolean deleteDmpAdvertData(Long advertId);

    Boolean updDmpAdvert(DmpAdvertDataDto dmpAdvertDataDto);

    List<DmpDto> findAllDmp();

    Boolean updAllTestDmp(List<DmpDto> list);

    Long addDmpTag(DmpTagDto dmpTagDto);

    Boolean updDmpTag(DmpTagDto dmpTagDto);

    Boolean delDmpTag(Long id);

    List<DmpTagDto> queryAllDmpTags();
}
