package cn.com.talrevex.tuia.ssp.center.api.remote;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.ssp.center.api.dto.MediaManagerDto;
import cn.com.talrevex.tuia.ssp.center.api.dto.ReqMediaManagerCreateDto;
import cn.com.talrevex.wolf.dubbo.DubboResult;

import java.util.List;

/**
 * 媒体和运营关联接口
 */
@AdvancedFeignClient
public interface RemoteMediaManagerBackendService {

    /**
     * 创建一条关联
     * @param param
     * @return
     */
    DubboResult<Integer> createMediaManager(ReqMediaManagerCreateDto param);

    /**
     * 使用事物建立多条关联
     * @param params
     * @return
     */
    DubboResult<Integer> createMediaManagerList(List<ReqMediaManagerCreateDto> params);

    /**
     *
     * @param params
     * @return
     */
    public Integer createMediaManagers(List<ReqMediaManagerCreateDto> params, Integer amountChangeType);

    /**
     * 根据媒体运营关系表的id编号列表,进行增量重建媒体与运营关联信息
     * 如果param参数在mediaIds和managerIds中都没有找到，就添加
     * 如果param存在于mediaIds和managerIds中，则删除旧增添新
     * @param mediaIds
     * @param managerIds
     * @param paramsList
     * @return
     */
    DubboResult<Integer> incrementCreateMediaManagerList(List<Long> mediaIds, List<Long> managerIds,Integer amountChangeType ,List<ReqMediaManagerCreateDto> paramsList);


    /**
     * 根据流量方ID删除媒体与运营关联信息
     * @param mediaId
     * @return
     */
    DubboResult<Integer> deleteByMediaId(Long mediaId);

    /**
     * @Description 根据运营id查询媒体和运营关系
     **/
    DubboResult<List<MediaManagerDto>> listByManagerId(Long managerId);

    /**
     * @Description 根据媒体id查询媒体和运营关系
     **/
    DubboResult<List<MediaManagerDto>> listByMediaId(Long mediaId);

    /**
     * 媒体和运营列表
     * @return 返回值
     */
    DubboResult<List<MediaManagerDto>> listByMediaList(List<Long> mediaList);


    /**
     * Batch form of listByManagerId that returns a bare list instead of a DubboResult.
     */
    List<MediaManagerDto> listByManagerIds(List<Long> managerIds);

    /**
     * 添加媒体和运营关联关系
     * @param mediaManagerDto
     * @return
     */
    int insert(MediaManagerDto mediaManagerDto);

    /**
     * 查询未被分配的媒体
     * @return 媒体ID列表
     */
    List<Long> listNotAllocateManagerMediaId();

    /**
     *根据运营ID和拓展类型查询媒体Id
     * @param managerIds
     * @param expandType
     * @return
     */
    List<Long> listByManagerIdsAndManagerType(List<Long> managerIds,Integer expandType);

}
