package cn.com.talrevex.tuia.media.dao;

import cn.com.talrevex.tuia.media.api.dto.req.ReqActivityDto;
import cn.com.talrevex.tuia.media.common.exception.TuiaMediaException;
import cn.com.talrevex.tuia.media.domain.ActivityDto;

import java.util.List;

/**
 * Operation plan storage. getList and getListAmount take the same request, so a page and its total
 * come from one filter. getDetail needs both activityId and type. getByIds and getIdsByName use
 * ids or names alone.
 */
public interface ActivityDAO {

    /**
     * 添加运营计划
     */
    int insert(ActivityDto activityDto) throws TuiaMediaException;

    /**
     * 修改运营计划(运营计划详情页)
     */
    int update(ActivityDto activityDto) throws TuiaMediaException;

    /**
     * 分页查询运营计划
     * @param reqPageQueryActivityDto
     * @return
     * @throws TuiaMediaException
     */
    List<ActivityDto> getList(ReqActivityDto reqPageQueryActivityDto) throws TuiaMediaException;

    /**
     * 查询运营计划总数
     * @param reqPageQueryActivityDto
     * @return
     * @throws TuiaMediaException
     */
    int getListAmount(ReqActivityDto reqPageQueryActivityDto) throws TuiaMediaException;

    /**
     * 根据ids查询运营计划
     * @param ids
     * @return
     * @throws TuiaMediaException
     */
    List<ActivityDto> getByIds(List<Long> ids) throws TuiaMediaException;

    /**
     * 查询运营计划详情
     * @param
     * @return
     * @throws TuiaMediaException
     */
    ActivityDto getDetail(Long activityId, Integer type) throws TuiaMediaException;

    /**
     * 根据计划名称获取运营计划条
     * @param name
     * @return
     * @throws TuiaMediaException
     */
    List<Long> getIdsByName(String name)throws TuiaMediaException;
}
