/*
 * Declares remote calls, marked as a Feign client, to list, read, create, update, delete and
 * reorder operations positions, and to find positions by the content they link to.
 */
package cn.com.talrevex.tuia.youtui.center.api.remoteservice;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.youtui.center.api.dto.rsp.OperationsPositionRsp;
import cn.com.talrevex.tuia.youtui.center.api.dto.youtui.YoutuiOperationsPositionDto;

import java.util.List;

/**
 * 运营位数据
 */
@AdvancedFeignClient
public interface RemoteYoutuiOperationsPositionService {

    List<OperationsPositionRsp> selectList(Integer operationsStatus, Integer type);

    YoutuiOperationsPositionDto selectById(Long id);

    int insert(YoutuiOperationsPositionDto youtuiOperationsPositionDto);

    int update(YoutuiOperationsPositionDto youtuiOperationsPositionDto);

    int deleteById(Long id);

    /**
     * Takes type before id, the reverse of selectByRelationIdAndRelationType.
     */
    Boolean isExsit(Integer cType,Long cId);

    /**
     * ContentType查询运营位
     * @param contentType
     * @return
     */
    List<String> selectContentIdsByContentType(Integer contentType);

    YoutuiOperationsPositionDto selectByRelationIdAndRelationType(Long activityId,Integer type);

    /**
     * Identifies the position by an Integer id, while selectById and deleteById take Long.
     */
    int updateSort(Integer id,Integer up, Integer down);

    List<YoutuiOperationsPositionDto> listAll();

    List<YoutuiOperationsPositionDto> listAll232(Integer readVersionState);
}
