package cn.com.talrevex.tuia.robot.center.api.remoteservice;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.robot.center.api.domain.dos.AdminUser;
import cn.com.talrevex.tuia.robot.center.api.domain.dto.AdminUserDTO;
import cn.com.talrevex.tuia.robot.center.api.domain.dto.Token;
import cn.com.talrevex.tuia.robot.center.api.domain.enums.UserEnums;
import cn.com.talrevex.tuia.robot.center.api.domain.vo.AdminUserVO;
import cn.com.talrevex.tuia.robot.center.api.domain.vo.PageVO;
import cn.com.talrevex.tuia.robot.center.api.domain.vo.SearchVO;
import cn.com.talrevex.tuia.robot.center.api.domain.vo.ServiceException;

import com.baomidou.mybatisplus.core.conditions.Wrapper;
import com.baomidou.mybatisplus.extension.plugins.pagination.Page;

import java.util.List;

/**
 * <p>
 * 系统用户表 服务类
 * </p>
 *
 */
@AdvancedFeignClient
public interface RemoteAdminUserService {

    /**
     * 管理用户分页查询列表
     * @param page
     * @param queryWrapper
     * @return
     */
    Page<AdminUserVO> page(Page<AdminUser> page, Wrapper<AdminUser> queryWrapper);

    /**
     * 通过用户名查找用户信息
     * @param username
     * @return
     */
    AdminUser findByUsername(String username);

    /**
     * 根据用户id查找用户信息
     * @param id
     * @return
     */
    AdminUser findById(String id);

    /**
     * 更新管理用户信息
     * @param adminUser
     * @param roleIds
     * @return
     * @throws ServiceException
     */
    boolean updateAdminUser(AdminUser adminUser, List<String> roleIds) throws ServiceException;

    /**
     * 修改密码
     * @param id
     * @param oldPass
     * @param newPass
     * @throws ServiceException
     */
    void editPassword(String id, String oldPass, String newPass) throws ServiceException;

    /**
     * 重置密码
     * @param ids
     */
    void resetPassword(List<String> ids);

    /**
     * 保存系统管理用户
     * @param adminUserDTO
     * @param roleIds
     * @throws ServiceException
     */
    void saveAdminUser(AdminUserDTO adminUserDTO, List<String> roleIds) throws ServiceException;

    /**
     * 彻底删除用户
     *
     * @param ids 用户id列表
     */
    void deleteCompletely(List<String> ids);

    /**
     * 登录
     * @param username
     * @param password
     * @return
     * @throws ServiceException
     */
    Token login(String username, String password) throws ServiceException;

    /**
     * Takes the refresh token as a plain String, not a Token, and returns a new Token; any failure
     * comes back as ServiceException.
     */
    Token refreshToken(String refreshToken) throws ServiceException;

    /**
     * No user id or token is passed here; the terminal type is the only argument.
     */
    void logout(UserEnums terminalType);

    /**
     * status is a String and type a boxed Integer, so either may be sent as null.
     */
    List<AdminUser> all(String status, Integer type);

    /**
     * Returns AdminUserDTO objects, unlike findById and getById, which return AdminUser entities.
     */
    List<AdminUserDTO> find(List<String> ids);
    AdminUser getById(String id);
    /**
     * Returns a boxed Boolean, which may be null, so check it before unboxing.
     */
    Boolean updateById(AdminUser adminUser);

    /**
     * Unlike page, this takes a PageVO, a filter entity and a SearchVO instead of a Wrapper, and
     * returns entities rather than AdminUserVO.
     */
    Page<AdminUser> pageV2(PageVO pageVO, AdminUser param, SearchVO searchVO);
}
