package cn.com.talrevex.tuia.mapper;

import cn.com.talrevex.tuia.model.entity.AccountEntity;
import cn.com.talrevex.tuia.model.param.AccountParam;

import java.util.List;

/**
 * <p>
 * 帐号信息 Mapper 接口
 * </p>
 *
 */
public interface AccountMapper {

    /**
     * 根据id列表查询所有帐号数据帐号
     * @param ids
     * @return
     */
    List<AccountEntity> selectByIds(List<Long> ids);


    /**
     * 根据条件查询分页
     * @param accountParam
     * @return
     */
    List<AccountEntity> selectByParam(AccountParam accountParam);


    /**
     * 根据角色查询二级、三级代理商
     * @param userType
     * @return
     */
    List<AccountEntity> selectAdvertiserSubLevelByUserType(Integer userType);

    /**
     * 新增代理商或者四级代理商或广告主时查询下拉框
     * @param accountParam
     * @return
     */
    List<AccountEntity> selectAdvertiserAndEmployee(AccountParam accountParam);

    /**
     * 查询必须绑定代理商的角色
     *
     * @return
     */
    List<AccountEntity> selectRoleMustAgent();
}
