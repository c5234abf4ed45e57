/*
 * Remote interface for department records, marked with AdvancedFeignClient: it builds a department
 * tree from a MyBatis-Plus query wrapper, offers get, save, update and list calls, and deletes in
 * batch by id with a ServiceException on failure.
 */
package cn.com.talrevex.tuia.robot.center.api.remoteservice;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.robot.center.api.domain.dos.Department;
import cn.com.talrevex.tuia.robot.center.api.domain.vo.DepartmentVO;
import cn.com.talrevex.tuia.robot.center.api.domain.vo.ServiceException;

import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;

import java.util.List;

@AdvancedFeignClient
public interface RemoteDepartmentService {

    /**
     * 构造部门树
     * @param queryWrapper
     * @return
     */
    List<DepartmentVO> tree(QueryWrapper<Department> queryWrapper);

    /**
     * 根据Id删除部门
     * @param ids
     */
    void deleteByIds(List<String> ids) throws ServiceException;

    /**
     * Looks up a single department by its string id.
     */
    Department getById(String id);

    void save(Department department);

    void updateById(Department department);

    /**
     * Takes no arguments, so it has no filter or paging.
     */
    List<Department> list();
}
