package cn.com.talrevex.tuia.ssp.center.api.remote;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.ssp.center.api.dto.PageResultDto;
import cn.com.talrevex.tuia.ssp.center.api.dto.cpa.CpaDailyProfitBindingPlatformDto;
import cn.com.talrevex.tuia.ssp.center.api.dto.cpa.CpaDailyProfitDataDto;
import cn.com.talrevex.tuia.ssp.center.api.dto.cpa.CpaDailyProfitDto;
import cn.com.talrevex.tuia.ssp.center.api.dto.cpa.CpaDailyProfitPlatformDto;
import cn.com.talrevex.tuia.ssp.center.api.dto.cpa.CpaDailyProfitProductDto;

import java.util.List;

/**
 * This is a Feign client, so each method is a call to another service and its signature must match
 * the serving side; change both together. Results are wrapper types such as Boolean, not boolean,
 * so a null result is possible, and unboxing it straight into a primitive throws
 * NullPointerException. The four update methods take no separate id argument, so the id must
 * already be set inside the dto passed in.
 */
@AdvancedFeignClient
public interface RemoteCpaDailyProfitService {

    /**
     * 添加
     * @param dto 要add的对象
     * @return 是否添加成功
     */
    Boolean save(CpaDailyProfitDto dto);


    /**
     * 根据id删除
     * @param id 要删除的id
     * @return 是否删除
     */
    Boolean deleteById(Long id);

    /**
     * 根据id更新
     * @param dto 要更新的对象
     * @return 是否更新成功
     */
    Boolean updateById(CpaDailyProfitDto dto);

    /**
     * 根据id查询
     * @param id 要查询的id
     * @return 查询到的对象
     */
    CpaDailyProfitDto getById(Long id);

    /**
     * cpaDailyProfitProduct
     * @param dto 保存
     * @return 结果
     */
    Boolean saveProduct(CpaDailyProfitProductDto dto);

    /**
     * 删除
     * @param id 删除id
     * @return 结果
     */
    Boolean deleteProductById(Long id);

    /**
     * 更新
     * @param dto dto
     * @return 结果
     */
    Boolean updateProductById(CpaDailyProfitProductDto dto);

    /**
     * 通过id获取
     * @param id id
     * @return dto
     */
    CpaDailyProfitProductDto getProductById(Long id);

    /**
     * cpaDailyProfitBindingPlatform 新增
     * @param dto dto
     * @return 结果
     */
    Boolean saveBindingPlatform(CpaDailyProfitBindingPlatformDto dto);

    /**
     * 通过id删除
     * @param id id
     * @return 结果
     */
    Boolean deleteBindingPlatformById(Long id);

    /**
     * 通过id更新
     * @param dto 更新
     * @return 结果
     */
    Boolean updateBindingPlatformById(CpaDailyProfitBindingPlatformDto dto);

    /**
     * 通过id获取
     * @param id id
     * @return dto
     */
    CpaDailyProfitBindingPlatformDto getBindingPlatformById(Long id);

    /**
     * 新增
     * @param dto dto
     * @return boolean
     */
    Boolean savePlatform(CpaDailyProfitPlatformDto dto);

    /**
     * 通过id删除
     * @param id id
     * @return boolean
     */
    Boolean deletePlatformById(Long id);

    /**
     * 通过id更新
     * @param dto dto
     * @return boolean
     */
    Boolean updatePlatformById(CpaDailyProfitPlatformDto dto);

    /**
     * 通过id获取
     * @param id id
     * @return Platform
     */
    CpaDailyProfitPlatformDto getPlatformById(Long id);

    /**
     * listByPlatform
     * @return list
     */
    List<CpaDailyProfitPlatformDto> listByPlatform();

    /**
     * @param data dto
     * @return List
     */
    List<CpaDailyProfitProductDto> listByProduct(CpaDailyProfitProductDto data);


    /**
     * @return list
     */
    List<CpaDailyProfitBindingPlatformDto> listByBindingPlatform();

    /**
     * page list
     * @param data 查询参数
     * @return list
     */
    PageResultDto<CpaDailyProfitDto> listByDailyProfit(CpaDailyProfitDataDto data);

}
