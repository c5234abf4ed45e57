/*
 * Remote admin contract for video adverts: counting and paging, unpaged listing, lookup,
 * add-or-update, delete, up and down by id, and batch sort updates.
 */
package cn.com.talrevex.tuia.ecb.center.api.remoteservice;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.ecb.center.api.dto.video.VAdvertDto;
import cn.com.talrevex.tuia.ecb.center.api.dto.video.VAdvertPageQuery;

import java.util.List;

@AdvancedFeignClient
public interface RemoteVAdvertService {

    /**
     * getCount and getPageList take the same VAdvertPageQuery, so a caller can build a total and
     * one page from a single query.
     */
    Long getCount(VAdvertPageQuery vAdvertPageQuery);

    List<VAdvertDto> getPageList(VAdvertPageQuery vAdvertPageQuery);

    List<VAdvertDto> getList(VAdvertPageQuery vAdvertPageQuery);

    VAdvertDto getById(Long id);

    Boolean addOrUpdate(VAdvertDto vAdvertDto);

    Boolean delete(Long id);

    Boolean up(Long id);

    Boolean down(Long id);

    Boolean updateSortList(List<VAdvertDto> list);

}
