/*
 * Declares a remote client for media contact records. It offers a lookup by id, a paged query with
 * a matching count that share one query type, and insert, update and delete calls that each return
 * an int.
 */
package cn.com.talrevex.tuia.ssp.center.api.remote;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.ssp.center.api.dto.MediaContactManagerDto;
import cn.com.talrevex.tuia.ssp.center.api.dto.MediaContactSsoDto;
import cn.com.talrevex.tuia.ssp.center.api.dto.PageResultDto;
import cn.com.talrevex.tuia.ssp.center.api.params.MediaContactManagerQuery;

import java.util.List;

@AdvancedFeignClient
public interface RemoteMediaContactManagerService {

    MediaContactManagerDto selectById(Long id);

    PageResultDto<MediaContactManagerDto> selectByParams(MediaContactManagerQuery query);

    int selectCountByParams(MediaContactManagerQuery query);

    int insert(MediaContactManagerDto mediaContact);

    int update(MediaContactManagerDto mediaContact);

    int delete(Long id);

    /**
     * Takes a String key and returns MediaContactSsoDto rows, a different type from the managed
     * records.
     */
    List<MediaContactSsoDto> getAllMediaContactPeopleList(String key);

}
