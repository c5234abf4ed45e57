/*
 * Remote contract for media apps. Apps can be looked up by owning media id, by a list of app ids,
 * by name or by a single id, and inserted or updated; two calls return lighter id-and-name pairs
 * instead of full MediaAppDto rows.
 */
package cn.com.talrevex.tuia.ssp.center.api.remote;

import cn.com.talrevex.tuia.ssp.center.api.dto.IdAndNameDto;
import cn.com.talrevex.tuia.ssp.center.api.dto.MediaAppDto;
import cn.com.talrevex.tuia.ssp.center.api.dto.ReqPageQueryMediaApp;
import cn.com.talrevex.tuia.ssp.center.api.dto.ReqUpdateMediaApp;
import cn.com.talrevex.wolf.dubbo.DubboResult;

import java.util.List;

/**
 * 媒体app service
 * */
public interface RemoteMediaAppService {
     
    DubboResult<List<MediaAppDto>> selectByMediaId(Long mediaId);

    DubboResult<List<MediaAppDto>> selectByAppIds(List<Long> ids);

    DubboResult<MediaAppDto> getMediaAppByName(String name);

    DubboResult<Integer> insert(MediaAppDto mediaAppDto);

    /**
     * Takes the same request type as selectMediaAppList, so one ReqPageQueryMediaApp can drive
     * both the total count and the page of rows.
     */
    DubboResult<Integer> selectAmountByPageQuery(ReqPageQueryMediaApp reqPageQueryMediaApp);

    DubboResult<List<MediaAppDto>> selectMediaAppList(ReqPageQueryMediaApp reqPageQueryMediaApp);

    DubboResult<Integer> update(ReqUpdateMediaApp req);

    DubboResult<List<IdAndNameDto>> selectAppIdAndNameByMediaId(Long mediaId);

    DubboResult<List<IdAndNameDto>> selectAppIdAndName(List<Long> ids);

    DubboResult<MediaAppDto> getMediaApp(Long id);
}
