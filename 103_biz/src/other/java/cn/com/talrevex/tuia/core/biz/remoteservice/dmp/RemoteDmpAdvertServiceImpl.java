/*
 * Exposes the upkeep of DMP advert bindings, DMP records and DMP tags as a Spring REST controller,
 * and most calls go straight to three DAOs. addDmpAdvert resolves an orientation package to its
 * advert and files default packages under orient id 0. It then rejects the pair if
 * getAllValidateDmpAdvert already returns it, and only then inserts. getAllValidateDmpAdvert
 * relies on queryAllDmpTags, which joins tags to DMP names, so one listing reads DMP records, then
 * tags, then advert bindings. The write methods turn affected-row counts into booleans.
 */
package cn.com.talrevex.tuia.core.biz.remoteservice.dmp;

import cn.com.talrevex.tuia.core.api.dto.AdvertOrientationPackageDto;
import cn.com.talrevex.tuia.core.api.dto.DmpAdvertDataDto;
import cn.com.talrevex.tuia.core.api.dto.DmpDto;
import cn.com.talrevex.tuia.core.api.dto.DmpTagDto;
import cn.com.talrevex.tuia.core.api.remoteservice.RemoteDmpAdvertService;
import cn.com.talrevex.tuia.core.biz.dao.dmp.DmpAdvertDAO;
import cn.com.talrevex.tuia.core.biz.dao.dmp.DmpDAO;
import cn.com.talrevex.tuia.core.biz.dao.dmp.DmpTagDAO;
import cn.com.talrevex.tuia.core.biz.remoteservice.base.RemoteBaseService;
import cn.com.talrevex.tuia.core.biz.service.advert.AdvertOrientationPackageService;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.RestController;

@RestController
public class RemoteDmpAdvertServiceImpl extends RemoteBaseService implements RemoteDmpAdvertService {

    @Autowired
    private DmpAdvertDAO dmpAdvertDAO;
    @Autowired
    private DmpDAO dmpDAO;
    @Autowired
    private DmpTagDAO dmpTagDAO;

    @Autowired
    private AdvertOrientationPackageService advertOrientationPackageService;

    @Override
    public boolean addDmpAdvert(DmpAdvertDataDto dmpAdvertDataDto) {
        // A null request gives false instead of an exception, and every rejection path below also
        // answers false, so the caller cannot tell which check failed.
        if (null == dmpAdvertDataDto) {
            return false;
        }

        // A non-null tagId wins over any testTag the caller sent: tagId 7 overwrites testTag with
        // "7", the same text form that getAllValidateDmpAdvert uses to look tags up.
        if (null != dmpAdvertDataDto.getTagId()) {
            dmpAdvertDataDto.setTestTag(String.valueOf(dmpAdvertDataDto.getTagId()));
        }

        // After that substitution, both a tag and an orientation package id are required.
        if (null == dmpAdvertDataDto.getTestTag() || null == dmpAdvertDataDto.getOrientId()) {
            return false;
        }

        AdvertOrientationPackageDto advertOrientationPackageDto;
        // Any exception from the package lookup is swallowed and reported as false, and so is an
        // unknown package id.
        try {
            advertOrientationPackageDto = advertOrientationPackageService.selectById(dmpAdvertDataDto.getOrientId());
        } catch (Exception exp) {
            return false;
        }
        if (null == advertOrientationPackageDto) {
            return false;
        }
        AdvertOrientationPackageDto dto = advertOrientationPackageDto;
        // Default packages are stored under orient id 0, so all default packages of one advert
        // share one key; the caller's DTO is changed in place and keeps the new value.
        if (dto.getIsDefault() == 1) {
            dmpAdvertDataDto.setOrientId(0l);
        }
        // The key is advertId#orientId: advert 15 with its default package gives "15#0", and any
        // valid binding already holding that key blocks the insert.
        String onlyId = advertOrientationPackageDto.getAdvertId() + "#" + dmpAdvertDataDto.getOrientId();

        // This check loads every valid binding and decorates it with its tag on each call.
        if (getAllValidateDmpAdvert().stream().anyMatch(
                dto1 -> onlyId.equals(dto1.getAdvertId() + "#" + dto1.getOrientId())
        )) return false;

        // advertId is taken from the package and overrides whatever the caller supplied.
        dmpAdvertDataDto.setAdvertId(advertOrientationPackageDto.getAdvertId());
        Integer integer = dmpAdvertDAO.insertDmpAdvert(dmpAdvertDataDto);

        // Returns true only when the DAO reports at least one inserted row.
        return integer > 0;
    }

    @Override
    public List<DmpAdvertDataDto> getAllValidateDmpAdvert() {
        // Tags are keyed by the text form of their id so they match testTag, which stores the tag
        // id as text; when two tags share an id, the later one wins.
        Map<String, DmpTagDto> tagDtoMap = new HashMap<>();
        queryAllDmpTags().forEach(
                dmpTagDto -> {
                    tagDtoMap.put(dmpTagDto.getId().toString(), dmpTagDto);
                }
        );
        List<DmpAdvertDataDto> dmpAdvertDataDtos = dmpAdvertDAO.queryAllValidateDmpAdvert();
        dmpAdvertDataDtos.forEach(
                dmpAdvertDataDto -> {
                    // A binding whose testTag is null or names no known tag is returned unchanged.
                    Optional.ofNullable(dmpAdvertDataDto.getTestTag()).ifPresent(
                            testTagId -> {
                                DmpTagDto dmpTagDto = tagDtoMap.get(testTagId);
                                Optional.ofNullable(dmpTagDto).ifPresent(
                                        dto -> {
                                            // Builds tagName+tag+dmpName and skips null parts: tag
                                            // name A, tag B and DMP C give "A+B+C", while a null
                                            // dmpName gives "A+B+".
                                            StringBuilder testTag = new StringBuilder();
                                            Optional.ofNullable(dto.getTagName()).ifPresent(
                                                    value -> testTag.append(value).append("+")
                                            );
                                            Optional.ofNullable(dto.getTag()).ifPresent(
                                                    value -> testTag.append(value).append("+")
                                            );
                                            Optional.ofNullable(dto.getDmpName()).ifPresent(
                                                    value -> testTag.append(value)
                                            );
                                            // The stored tag id is replaced by the display string
                                            // and the id moves into tagId, which is the field
                                            // addDmpAdvert reads first.
                                            dmpAdvertDataDto.setTestTag(testTag.toString());
                                            dmpAdvertDataDto.setTagId(dmpTagDto.getId());
                                        }
                                );
                            }
                    );
                }
        );

        return dmpAdvertDataDtos;
    }

    @Override
    public boolean deleteDmpAdvertData(Long id) {
        Integer integer = dmpAdvertDAO.deleteDmpAdvertData(id);
        return integer > 0;
    }


    @Override
    public Boolean updDmpAdvert(DmpAdvertDataDto dmpAdvertDataDto) {
        Integer integer = dmpAdvertDAO.updDmpAdvert(dmpAdvertDataDto);
        // A null or zero affected-row count maps to false, and the other Boolean write methods
        // below follow the same rule.
        return null != integer && integer != 0;
    }

    @Override
    public List<DmpDto> findAllDmp() {
        return dmpDAO.findAllDmp();
    }

    @Override
    public Boolean updAllTestDmp(List<DmpDto> dmpDtos) {
        Integer integer = dmpDAO.updAllTestDmp(dmpDtos);
        return null != integer && integer != 0;
    }

    @Override
    public Long addDmpTag(DmpTagDto req) {
        try {
            // The id is read from req after the insert, so the result is whatever id the DAO
            // leaves in req; any exception yields null instead.
            dmpTagDAO.addDmpTag(req);
            return req.getId();
        } catch (Exception e) {
            return null;
        }
    }

    @Override
    public Boolean updDmpTag(DmpTagDto req) {
        Integer integer = dmpTagDAO.updDmpTag(req);
        return null != integer && integer != 0;
    }

    @Override
    public Boolean delDmpTag(Long id) {
        Integer integer = dmpTagDAO.delDmpTag(id);
        return null != integer && integer != 0;
    }


    @Override
    public List<DmpTagDto> queryAllDmpTags() {
        // DMP records are indexed by dmpId so each tag can get its DMP's name; a tag whose dmpId
        // matches no record keeps its own dmpName.
        Map<Long, DmpDto> dmpMap = new HashMap<>();
        dmpDAO.findAllDmp().forEach(
                dmpDto -> dmpMap.put(dmpDto.getDmpId(), dmpDto)
        );

        List<DmpTagDto> dmpTagDtos = dmpTagDAO.queryAllDmpTags();
        dmpTagDtos.forEach(
                dmpTagDto -> {
                    Long dmpId = dmpTagDto.getDmpId();
                    Optional.ofNullable(dmpMap.get(dmpId)).ifPresent(
                            dmpDto -> dmpTagDto.setDmpName(dmpDto.getDmpName())
                    );
                });

        return dmpTagDtos;
    }
}
