/*
 * Declares the remote client contract for media link checks: paged link and host listings, a batch
 * check request for each, and validation of uploaded rows.
 */
package cn.com.talrevex.tuia.ssp.center.api.remote;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.ssp.center.api.dto.MediaLinkCheckDTO;
import cn.com.talrevex.tuia.ssp.center.api.dto.MediaLinkUploadFailDTO;
import cn.com.talrevex.tuia.ssp.center.api.dto.PageResultDto;

import java.util.List;

@AdvancedFeignClient
public interface RemoteMediaLinkCheckMediaService {


    PageResultDto<MediaLinkCheckDTO> getList(MediaLinkCheckDTO mediaLinkCheckReq);

    PageResultDto<MediaLinkCheckDTO> getHostList(MediaLinkCheckDTO mediaLinkCheckReq);

    Integer batchCheck(MediaLinkCheckDTO mediaLinkCheckDTO);

    Integer batchCheckHost(MediaLinkCheckDTO mediaLinkCheckDTO);

    /**
     * Takes uploaded rows plus a media name and returns MediaLinkUploadFailDTO entries, the same
     * type as the input rows.
     */
    List<MediaLinkUploadFailDTO> uploadCheck(List<MediaLinkUploadFailDTO> list, String mediaName);
}
