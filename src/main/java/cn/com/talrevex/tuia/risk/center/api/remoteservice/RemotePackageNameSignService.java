package cn.com.talrevex.tuia.risk.center.api.remoteservice;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.risk.center.api.common.PageResultDto;
import cn.com.talrevex.tuia.risk.center.api.dto.PackageNameSignDto;
import cn.com.talrevex.tuia.risk.center.api.dto.req.PackageNameSignParam;

/*
 * 支付宝包名模块
 */
@AdvancedFeignClient
public interface RemotePackageNameSignService {
    /**
     * 保存
     *
     * @param packageNameSignDto
     * @return
     */
    Integer save(PackageNameSignDto packageNameSignDto);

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
     * @param packageNameSignDto
     * @return
     */
    Integer updateById(PackageNameSignDto packageNameSignDto);

    /**
     * 根据巡查标识获取数据
     *
     * @param packageNameSign
     * @return
     */
    PackageNameSignDto getByPackageNameSign(String packageNameSign);

    /**
     * 分页查询
     *
     * @param arg
     * @return
     */
    PageResultDto<PackageNameSignDto> queryPage(PackageNameSignParam arg);

    /**
     * 根据包名标识，获取最新的一条有效的数据
     *
     * @param signName
     * @return
     */
    PackageNameSignDto getLastBySignName(String signName);

    /**
     * 批量更新数据有效性
     *
     * @param signDto
     * @return
     */
    Integer updateBySignName(PackageNameSignDto signDto);
}
