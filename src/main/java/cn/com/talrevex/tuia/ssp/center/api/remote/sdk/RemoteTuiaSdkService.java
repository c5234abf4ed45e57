package cn.com.talrevex.tuia.ssp.center.api.remote.sdk;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.ssp.center.api.dto.sdk.TuiaSDKDTO;

import java.util.List;

/**
 * Feign client for SDK versions. An SDK is looked up by versionCode, and deletes come in two
 * forms: by versionCode or by primary key id.
 */
@AdvancedFeignClient
public interface RemoteTuiaSdkService{

    /***
     *  查询所有sdk列表
     * @return java.util.List<TuiaSDKDTO>
     */
    List<TuiaSDKDTO> listAll();

    /**
     * 通过versionCode查询sdk
     * @param versionCode 版本号
     * @return
     */
    TuiaSDKDTO getTuiaSdkByVersionCode(Long versionCode);

    /***
     * 插入sdk信息
     * @param sdk   sdk对象
     * @return java.lang.Boolean
     */
    Boolean addSdk(TuiaSDKDTO sdk);

    /***
     * 更新sdk信息
     * @param sdk sdk对象
     * @return java.lang.Boolean
     */
    Boolean updateSdk(TuiaSDKDTO sdk);

    /***
     * 根据 versionCode 删除sdk
     * @param versionCode 版本号
     * @return java.lang.Boolean
     */
    Boolean deleteSdkByVersionCode(Long versionCode);

    /***
     * 根据 主键 删除sdk
     * @param id id
     * @return java.lang.Boolean
     */
    Boolean deleteSdkById(Long id);

}
