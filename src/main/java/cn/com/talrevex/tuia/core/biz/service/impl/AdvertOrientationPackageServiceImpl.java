/*
 * Orientation-package service that hands each call to AdvertOrientationPackageDAO and returns its
 * result. Three single-field setters (enable status, name, daily budget) each build a DTO holding
 * only the id and that field. Each sends it through the same updateOrientPackage call and returns
 * the affected row count. updateAdvertOrientPackage is the only method with logic of its own: an
 * update that falls back to an insert.
 */
package cn.com.talrevex.tuia.core.biz.service.impl;

import cn.com.talrevex.tuia.core.api.dto.AdvertOrientationPackageDto;
import cn.com.talrevex.tuia.core.api.dto.rsp.RspAdvertChargeDto;
import cn.com.talrevex.tuia.core.api.dto.rsp.RspAdvertOrientationPackageBudgetPerDayDto;
import cn.com.talrevex.tuia.core.biz.dao.AdvertOrientationPackageDAO;
import cn.com.talrevex.tuia.core.biz.service.AdvertOrientationPackageService;
import cn.com.talrevex.tuia.core.common.TuiaCoreException;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * 广告系列service实现类
 *
 *
 */
@Service
public class AdvertOrientationPackageServiceImpl implements AdvertOrientationPackageService {
    /**
     * The only collaborator; the class keeps no other state.
     */
    @Autowired
    private AdvertOrientationPackageDAO advertOrientationPackageDAO;

    @Override
    public int updateEnableStatus(Integer enableStatus, Long id) throws TuiaCoreException {
        AdvertOrientationPackageDto dto = new AdvertOrientationPackageDto();
        dto.setId(id);
        dto.setEnableStatus(enableStatus);
        // Returns the DAO row count, so 0 means no row was updated.
        return advertOrientationPackageDAO.updateOrientPackage(dto);
    }

    @Override
    public int updateAdvertOrientPackage(AdvertOrientationPackageDto dto) throws TuiaCoreException {
        // Update-then-insert: when the update matches no row the DTO is inserted instead. Example:
        // an unmatched package gives val 0, the insert runs, and the method still returns 0.
        // Callers therefore cannot tell an insert from a miss by the result.
        int val = advertOrientationPackageDAO.updateAdvertOrientPackage(dto);
        if(val == 0){
            advertOrientationPackageDAO.insertAdvertOrientPackage(dto);
        }
        return val;
    }

    @Override
    public int insertAdvertOrientPackage(AdvertOrientationPackageDto orientPackage) throws TuiaCoreException {
        return advertOrientationPackageDAO.insertAdvertOrientPackage(orientPackage);
    }

    @Override
    public List<AdvertOrientationPackageDto> selectByAdvertId(Long advertId) throws TuiaCoreException {
        return advertOrientationPackageDAO.selectByAdvertId(advertId);
    }

    @Override
    public List<Long> getFeeByAdvertId(Long advertId, Long advertOrientPackageId) throws  TuiaCoreException{
        return advertOrientationPackageDAO.getFeeByAdvertId(advertId,advertOrientPackageId);
    }

    @Override
    public List<RspAdvertChargeDto> getFeeAndCpaFeeByAdvertId(Long advertId, Long advertOrientPackageId) throws TuiaCoreException {
        return advertOrientationPackageDAO.getFeeAndCpaFeeByAdvertId(advertId, advertOrientPackageId);
    }

    @Override
    public AdvertOrientationPackageDto selectById(Long orientPkgId) throws TuiaCoreException {
        return advertOrientationPackageDAO.selectById(orientPkgId);
    }

    @Override
    public AdvertOrientationPackageDto selectDefaultByAdvertId(Long advertId) throws TuiaCoreException {
        return advertOrientationPackageDAO.selectDefaultByAdvertId(advertId);
    }

    @Override
    public Integer updateAdvertOrientPackageName(String packageName, Long id) throws TuiaCoreException {
        AdvertOrientationPackageDto dto = new AdvertOrientationPackageDto();
        dto.setId(id);
        dto.setPackageName(packageName);
        // Same single-field DTO pattern as updateEnableStatus, with the count returned boxed as
        // Integer.
        return advertOrientationPackageDAO.updateOrientPackage(dto);
    }

    @Override
    public Integer updateAdvertOrientPackageBudget(Long budgetPerDay, Long id) throws TuiaCoreException {
        AdvertOrientationPackageDto dto = new AdvertOrientationPackageDto();
        dto.setId(id);
        dto.setBudgetPerDay(budgetPerDay);
        // The budget is passed on unchanged; no range check is made here.
        return advertOrientationPackageDAO.updateOrientPackage(dto);
    }

    @Override
    public List<AdvertOrientationPackageDto> selectByIds(List<Long> orientPkgIds) throws TuiaCoreException {
        return advertOrientationPackageDAO.selectByIds(orientPkgIds);
    }

    @Override
    public List<RspAdvertOrientationPackageBudgetPerDayDto> getAdvertOrientationPackageBudget(Long advertId) throws TuiaCoreException {
        return advertOrientationPackageDAO.selectAdvertOrientationPackageBudget(advertId);
    }

    @Override
    public List<AdvertOrientationPackageDto> selectList(AdvertOrientationPackageDto advertOrientationPackageDto) throws TuiaCoreException{
        // The DTO passed in serves as the query filter for the DAO.
        return advertOrientationPackageDAO.selectList(advertOrientationPackageDto);
    }

}
