/*
 * Manages special-package entries stored as a two-level tree: top entries with parent id 0 and
 * child entries that point to an app package. Most methods pass straight through to the DAO;
 * querySpecialPackage loads both levels, fills each child's package name from the app package
 * table and attaches the children to their parent.
 */
package cn.com.talrevex.tuia.core.biz.service.impl.account;

import cn.com.talrevex.tuia.core.api.dto.BaseDto;
import cn.com.talrevex.tuia.core.api.dto.TypeSpecialPackageParam;
import cn.com.talrevex.tuia.core.api.dto.account.rsp.TypeSpecialPackageDto;
import cn.com.talrevex.tuia.core.biz.dao.account.TypeSpecialPackageDAO;
import cn.com.talrevex.tuia.core.biz.dao.app.AppPackageDao;
import cn.com.talrevex.tuia.core.biz.domain.app.AppPackageDO;
import cn.com.talrevex.tuia.core.biz.service.account.TypeSpecialPackageService;
import cn.com.talrevex.tuia.core.biz.service.base.BaseService;

import com.google.common.collect.Lists;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.stream.Collectors;

import org.apache.commons.collections.CollectionUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class TypeSpecialPackageServiceImpl extends BaseService implements TypeSpecialPackageService {

    @Autowired
    private TypeSpecialPackageDAO typeSpecialPackageDAO;

    @Autowired
    private AppPackageDao appPackageDao;


    @Override
    public Integer insert(TypeSpecialPackageDto dto) {
        return typeSpecialPackageDAO.insert(dto);
    }

    @Override
    public Integer batchInsert(List<TypeSpecialPackageDto> list) {
        return typeSpecialPackageDAO.batchInsert(list);
    }

    @Override
    public Integer updateById(TypeSpecialPackageDto dto) {
        return typeSpecialPackageDAO.updateById(dto);
    }

    @Override
    public Integer deleteById(Long id) {
        return typeSpecialPackageDAO.deleteById(id);
    }

    @Override
    public List<TypeSpecialPackageDto> selectByParentIds(List<Long> parentIds) {
        return typeSpecialPackageDAO.selectByParentIds(parentIds);
    }

    /**
     * Only two levels are read: children of the top entries are loaded, but entries below those
     * children are not.
     */
    @Override
    public List<TypeSpecialPackageDto> querySpecialPackage() {
        List<TypeSpecialPackageDto> resultList = typeSpecialPackageDAO.selectByParentIds(Lists.newArrayList(0L));
        // An empty first level is returned as it came from the DAO, which may be null.
        if(CollectionUtils.isEmpty(resultList)){
            return resultList;
        }
        List<Long> parentIds=resultList.stream().map(BaseDto::getId).collect(Collectors.toList());

        List<TypeSpecialPackageDto> packageList=typeSpecialPackageDAO.selectByParentIds(parentIds);

        // With no children the top entries come back with no package list set.
        if(CollectionUtils.isEmpty(packageList)){
            return resultList;
        }
        // 查出所有包信息
        List<AppPackageDO> appPackageList= appPackageDao.selectByIds(
                packageList.stream().map(TypeSpecialPackageDto::getPackageId).distinct().collect(Collectors.toList()));
        // Maps package id to name; a repeated id keeps the name put last.
        Map<Long,String> appPackageMap=new HashMap<>();
        appPackageList.forEach(appPackageDO ->{
            appPackageMap.put(appPackageDO.getId(),appPackageDO.getName());
        });
        // 填充名称, 分组
        Map<Long, List<TypeSpecialPackageDto>> packageMap = packageList.stream().map(dto -> {
            // A child whose package id matches no app package keeps whatever name it already had.
            Optional.ofNullable(appPackageMap.get(dto.getPackageId())).ifPresent(val -> dto.setPackageName(val));
            return dto;
        }).collect(Collectors.groupingBy(TypeSpecialPackageDto::getParentId));

        // Each top entry gets the children whose parentId equals its id; entries without children
        // keep their packageList untouched.
        resultList.forEach(result -> {
            Optional.ofNullable(packageMap.get(result.getId())).ifPresent(val -> result.setPackageList(val));
        });

        return resultList;
    }

    @Override
    public Integer getCountByParam(TypeSpecialPackageParam param) {
        return typeSpecialPackageDAO.getCountByParam(param);
    }
}
