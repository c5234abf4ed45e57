/*
 * Exposes advert-package reads and batch writes as a remote service by passing every call to
 * AdvertPackageService. Each method catches any exception, logs it with the arguments and stack
 * trace, and returns a neutral value instead of failing: reads return a new empty list and writes
 * return 0. Callers therefore cannot tell a failed call from a query with no rows or a write that
 * changed nothing.
 */
package cn.com.talrevex.tuia.core.biz.remoteservice.advert;

import cn.com.talrevex.tuia.core.api.dto.advert.AdvertPackageDto;
import cn.com.talrevex.tuia.core.api.remoteservice.advert.RemoteAdvertPackageService;
import cn.com.talrevex.tuia.core.biz.service.advert.AdvertPackageService;

import com.google.common.collect.Lists;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.RestController;

@RestController
public class RemoteAdvertPackageServiceImpl implements RemoteAdvertPackageService{
    /**
     * Has its own logger, because this class does not extend the shared remote base.
     */
    private static final Logger logger = LoggerFactory.getLogger(RemoteAdvertPackageServiceImpl.class);

    @Autowired
    private AdvertPackageService advertPackageService;

    @Override
    public List<AdvertPackageDto> selectAllAdvertPackage() {
        try {
            return advertPackageService.selectAllAdvertPackage();
        } catch (Exception e) {
            logger.error("invoke RemoteAdvertPackageServiceImpl.selectAllAdvertPackage error!" , e);
            return Lists.newArrayList();
        }
    }

    /**
     * The int is whatever count the service returns for the batch insert; a caught exception also
     * produces 0.
     */
    @Override
    public int insertBatchAdvertPackage(List<AdvertPackageDto> list) {
        try {
            return advertPackageService.insertBatchAdvertPackage(list);
        } catch (Exception e) {
            logger.error("invoke RemoteAdvertPackageServiceImpl.insertBatchAdvertPackage error! param={}", list ,e);
            return 0;
        }
    }

    /**
     * Selects packages for a list of advert ids; a failure is logged with that list and gives a
     * new empty list.
     */
    @Override
    public List<AdvertPackageDto> selectAdvertPackageByAdvertIds(List<Long> list) {
        try {
            return advertPackageService.selectAdvertPackageByAdvertIds(list);
        } catch (Exception e) {
            logger.error("invoke RemoteAdvertPackageServiceImpl.selectAdvertPackageByAdvertIds error! param={}", list ,e);
            return Lists.newArrayList();
        }
    }

    @Override
    public int updateBatchAdvertPackage(List<AdvertPackageDto> list) {
        try {
            return advertPackageService.updateBatchAdvertPackage(list);
        } catch (Exception e) {
            logger.error("invoke RemoteAdvertPackageServiceImpl.updateBatchAdvertPackage error! param={}", list ,e);
            return 0;
        }
    }

    /**
     * Filters by both advert ids and package use type, and a failure logs both values.
     */
    @Override
    public List<AdvertPackageDto> selectByAdvertIdsAndType(List<Long> advertIds, Integer packageUseType) {
        try {
            return advertPackageService.selectByAdvertIdsAndType(advertIds,packageUseType);
        } catch (Exception e) {
            logger.error("invoke RemoteAdvertPackageServiceImpl.selectByAdvertIdsAndType error! advertIds = {}, useType = {} ", advertIds,packageUseType, e);
            return Lists.newArrayList();
        }
    }

    @Override
    public List<AdvertPackageDto> selectAdvertPackageByType(Integer packageUseType) {
        try {
            return advertPackageService.selectAdvertPackageByType(packageUseType);
        } catch (Exception e) {
            logger.error("invoke RemoteAdvertPackageServiceImpl.selectAdvertPackageByType error! useType = {}", packageUseType, e);
            return Lists.newArrayList();
        }
    }

    /**
     * Batch update limited to one use type; returns the service's int, or 0 after a logged
     * exception.
     */
    @Override
    public int updateBatch(List<AdvertPackageDto> advertPackageDtoList, Integer packageUseType) {
        try {
            return advertPackageService.updateBatch(advertPackageDtoList, packageUseType);
        } catch (Exception e) {
            logger.error("invoke RemoteAdvertPackageServiceImpl.updateBatch error! list = {}, useType = {}", advertPackageDtoList,packageUseType, e);
            return 0;
        }
    }
}
