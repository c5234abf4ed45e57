package cn.com.talrevex.tuia.risk.center.api.remoteservice;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.risk.center.api.common.PageResultDto;
import cn.com.talrevex.tuia.risk.center.api.dto.UaSignDto;
import cn.com.talrevex.tuia.risk.center.api.dto.req.UaSignParam;

/**
 * @description: ua 来自优量汇有关接口
 */
@AdvancedFeignClient
public interface RemoteUaSignService {
    /**
     * 保存
     *
     * @param uaSignDto
     * @return
     */
    Integer save(UaSignDto uaSignDto);

    /**
     * 按 id 删除
     *
     * @param id
     * @return
     */
    Integer deleteById(Long id);

    /**
     * 按 id 更新
     *
     * @param uaSignDto
     * @return
     */
    Integer updateById(UaSignDto uaSignDto);

    /**
     * 根据巡查标识获取数据
     *
     * @param signOne
     * @param signTwo
     * @return
     */
    UaSignDto getByOneTwo(String signOne, String signTwo);

    /**
     * 分页查询
     *
     * @param arg
     * @return
     */
    PageResultDto<UaSignDto> queryPage(UaSignParam arg);

    /**
     * 根据ua标识，获取最新的一条有效的数据
     *
     * @param signName
     * @return
     */
    UaSignDto getLastBySignName(String signName);

    /*
     * 批量更新数据有效性
     */
    Integer updateBySignName(UaSignDto signDto);
}
