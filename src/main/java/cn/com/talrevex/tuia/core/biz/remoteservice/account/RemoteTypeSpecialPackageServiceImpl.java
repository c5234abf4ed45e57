/*
 * Thin controller in which every method hands its argument straight to TypeSpecialPackageService
 * and returns the service's result unchanged. There is no validation, conversion or exception
 * handling at this layer. Null arguments, empty lists and any errors therefore pass through
 * exactly as the service produces or receives them, and the returned counts mean whatever the
 * service reports.
 */
package cn.com.talrevex.tuia.core.biz.remoteservice.account;

import cn.com.talrevex.tuia.core.api.dto.TypeSpecialPackageParam;
import cn.com.talrevex.tuia.core.api.dto.account.rsp.TypeSpecialPackageDto;
import cn.com.talrevex.tuia.core.api.remoteservice.account.RemoteTypeSpecialPackageService;
import cn.com.talrevex.tuia.core.biz.service.account.TypeSpecialPackageService;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.RestController;

/**
 * 特殊包配置的服务实现类
 */
@RestController
public class RemoteTypeSpecialPackageServiceImpl implements RemoteTypeSpecialPackageService {

    @Autowired
    private TypeSpecialPackageService typeSpecialPackageService;

    @Override
    public Integer insert(TypeSpecialPackageDto dto) {

        return typeSpecialPackageService.insert(dto);
    }

    @Override
    public Integer batchInsert(List<TypeSpecialPackageDto> list) {
        return typeSpecialPackageService.batchInsert(list);
    }

    @Override
    public Integer updateById(TypeSpecialPackageDto dto) {
        return typeSpecialPackageService.updateById(dto);
    }

    @Override
    public Integer deleteById(Long id) {
        return typeSpecialPackageService.deleteById(id);
    }

    @Override
    public List<TypeSpecialPackageDto> selectByParentIds(List<Long> parentIds) {
        // The parent id list is forwarded as is, so the handling of an empty or null list is left
        // entirely to the service.
        return typeSpecialPackageService.selectByParentIds(parentIds);
    }

    @Override
    public List<TypeSpecialPackageDto> querySpecialPackage() {
        return typeSpecialPackageService.querySpecialPackage();
    }

    @Override
    public Integer getCountByParam(TypeSpecialPackageParam param) {
        return typeSpecialPackageService.getCountByParam(param);
    }
}
