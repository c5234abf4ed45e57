package cn.com.talrevex.tuia.core.biz.service.app;

import cn.com.talrevex.tuia.core.api.dto.app.AddSpecialAppResponse;
import cn.com.talrevex.tuia.core.biz.domain.app.SpecialWeightAppDO;
import cn.com.talrevex.tuia.core.biz.vo.app.SpecialAppListSearchCondition;
import cn.com.talrevex.tuia.core.common.TuiaCoreException;

import java.util.List;

/**
* 用于加权应用搜索
*/
public interface SpecialWeightAppService {

    /**
     * 查询加权应用列表
     * @param addSpecialAppRequest
     * @return
     */
    List<SpecialWeightAppDO> listByCondition(SpecialAppListSearchCondition addSpecialAppRequest);

    /**
     * 查询加权应用总数
     * @param countCondition
     * @return
     */
    Integer countByCondition(SpecialAppListSearchCondition countCondition);

    /**
     * 添加加权应用
     * @param advertTypeList
     * @return
     * @throws TuiaCoreException
     */
    AddSpecialAppResponse addSpecialWeightApp(List<Long> advertTypeList)throws TuiaCoreException;


    /**
     * 根据appid删除加权应用
     * @return
     */
    Boolean deleteByAppId(Long id);


    /**
     * 根据appid查询
     * @return
     */
    SpecialWeightAppDO selectByAppId(Long appId);
}
