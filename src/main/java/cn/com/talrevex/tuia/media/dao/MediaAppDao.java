/*
 * Data-access contract for media apps: insert, update, a paged list with a matching count, lookups
 * by id, key, name or media id, status changes and id/name projections. Every method declares
 * TuiaMediaException. selectMediaAppList and selectAmountByPageQuery take the same
 * ReqPageQueryMediaApp, so a paging caller should pass one request to both to keep the total in
 * line with the rows.
 */
package cn.com.talrevex.tuia.media.dao;

import cn.com.talrevex.tuia.media.api.dto.MediaAppDto;
import cn.com.talrevex.tuia.media.api.dto.req.ReqUpdateMediaAppStatusDto;
import cn.com.talrevex.tuia.media.common.exception.TuiaMediaException;
import cn.com.talrevex.tuia.media.model.IdAndName;
import cn.com.talrevex.tuia.media.model.req.ReqPageQueryMediaApp;
import cn.com.talrevex.tuia.media.model.req.ReqUpdateMediaApp;

import java.util.List;

/**
 * 应用dao
 * */
public interface MediaAppDao {
    /**插入应用*/
    int insert(MediaAppDto mediaAppDto) throws TuiaMediaException;

    /**查询应用列表*/
    List<MediaAppDto> selectMediaAppList(ReqPageQueryMediaApp reqPageQueryMediaApp) throws TuiaMediaException;

    /**修改应用*/
    int update(ReqUpdateMediaApp reqUpdateMediaApp) throws TuiaMediaException;

    /**根据id查询应用*/
    MediaAppDto selectMediaAppById(Long id) throws TuiaMediaException;

    /**根据key查询唯一应用*/
    MediaAppDto selectByAppKey(String appKey) throws TuiaMediaException;

    /**根据查询条件查询条数*/
    int selectAmountByPageQuery(ReqPageQueryMediaApp reqPageQueryMediaApp) throws TuiaMediaException;

    /**上下架应用*/
    int updateMediaAppStatus(ReqUpdateMediaAppStatusDto reqUpdateMediaAppStatusDto) throws TuiaMediaException;

    /**根据idlist查询app信息*/
    List<IdAndName> selectAppIdAndName(List<Long> list) throws TuiaMediaException;

    /**根据应用名称模糊查询id*/
    List<Long> selectIdsByName(String name) throws TuiaMediaException;

    /**根据名字查询*/
    MediaAppDto getMediaAppByName(String name) throws TuiaMediaException;

    /**根据媒体Id查询app信息*/
    List<IdAndName> selectAppIdAndNameByMediaId(Long mediaId) throws TuiaMediaException;

    /**根据媒体Id和应用名称查询app信息*/
    List<MediaAppDto> selectByIdAndName(Long mediaId, String name) throws TuiaMediaException;

    /**
     * Unlike selectAppIdAndName and selectAppIdAndNameByMediaId, this takes no argument, so the
     * query alone sets which id/name pairs come back.
     */
    List<IdAndName> selectAllAppIdAndName() throws TuiaMediaException;

    /**
     * Every app, for filling the app cache.
     */
    List<MediaAppDto> selectAllAppCache() throws TuiaMediaException;
}
