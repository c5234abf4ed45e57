package cn.com.talrevex.tuia.risk.center.api.remoteservice;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.risk.center.api.common.PageResultDto;
import cn.com.talrevex.tuia.risk.center.api.dto.RefererSignDto;
import cn.com.talrevex.tuia.risk.center.api.dto.req.RefererSignParam;

/**
 * getLastBySignName returns the latest valid record for a sign name. updateBySignName changes
 * validity in bulk by sign name, while updateById touches one record.
 */
@AdvancedFeignClient
public interface RemoteRefererSignService {
    /**
     * 保存
     *
     * @param refererSignDto
     * @return
     */
    Integer save(RefererSignDto refererSignDto);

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
     * @param refererSignDto
     * @return
     */
    Integer updateById(RefererSignDto refererSignDto);

    /**
     * 根据巡查标识获取数据
     *
     * @param refererSign
     * @return
     */
    RefererSignDto getByRefererSign(String refererSign);

    /**
     * 分页查询
     *
     * @param arg
     * @return
     */
    PageResultDto<RefererSignDto> queryPage(RefererSignParam arg);

    /**
     * 根据referer标识，获取最新的一条有效的数据
     *
     * @param signName
     * @return
     */
    RefererSignDto getLastBySignName(String signName);

    /*
     * 批量更新数据有效性
     */
    Integer updateBySignName(RefererSignDto dto);
}
