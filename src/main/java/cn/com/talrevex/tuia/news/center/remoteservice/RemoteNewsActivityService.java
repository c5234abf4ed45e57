/*
 * Declares a remote client interface for managing news activities: add, delete, list all, filtered
 * query, and separate updates of base info, valid status and sort number.
 */
package cn.com.talrevex.tuia.news.center.remoteservice;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.news.center.dto.AddActivityDto;
import cn.com.talrevex.tuia.news.center.dto.NewsActivityDto;
import cn.com.talrevex.tuia.news.center.dto.NewsActivityQueryDto;
import cn.com.talrevex.tuia.news.center.dto.Response.NewsActivityResponse;
import cn.com.talrevex.tuia.news.center.dto.UpdateActivityDto;
import cn.com.talrevex.tuia.news.center.enums.ActivityValidStatus;

import java.util.List;

@AdvancedFeignClient
public interface RemoteNewsActivityService {
     /**
      * The deprecated calls work on a whole NewsActivityDto, while the newer add and update calls
      * take their own dedicated DTOs.
      */
     @Deprecated
     Boolean addActivity(NewsActivityDto newsActivityDto);

     @Deprecated
     Boolean deleteByPrimaryKey(Long id);

     @Deprecated
     Boolean updateActivity(NewsActivityDto newsActivityDto);

    Boolean add(AddActivityDto addActivityDto);

    Boolean delete(Long id);

    List<NewsActivityDto> ListAll();

    NewsActivityResponse query( NewsActivityQueryDto newsActivityQueryDto);
    Boolean updateBaseInfo(UpdateActivityDto updateActivityDto);

    /**
     * Valid status and sort number are each changed by id as a single field, apart from the base
     * info.
     */
    Boolean updateValidStatus(Long id,ActivityValidStatus validStatus);

    Boolean updateSortNumber(Long id,Integer sortNumber);

}
