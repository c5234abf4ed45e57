/*
 * Manages DMP advert links, tag groups and crowd packages over REST, mostly by calling the DMP
 * DAOs directly. queryAllDmpTags joins tags with crowd package names. getAllValidateDmpAdvert
 * joins advert rows with those tags to turn testTag into a readable label. addDmpAdvert uses that
 * listing to reject a second link for the same advert and orientation package. Update and delete
 * methods return true only for a non-null, non-zero affected-row count.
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

    /**
     * Returns false without writing in several cases: a null argument, a missing tag or
     * orientation id, a package that cannot be loaded, or an advert/package pair that already
     * exists. Before inserting, it changes the argument's testTag, orientId and advertId.
     */
    @Override
    public boolean addDmpAdvert(DmpAdvertDataDto dmpAdvertDataDto) {
        if (null == dmpAdvertDataDto) {
            return false;
        }

        // 传了tagId时以tagId作为testTag
        if (null != dmpAdvertDataDto.getTagId()) {
            // A tag id overrides any testTag that was passed in. The stored testTag is then the
            // tag id as text, which is the key getAllValidateDmpAdvert looks up in its tag map.
            dmpAdvertDataDto.setTestTag(String.valueOf(dmpAdvertDataDto.getTagId()));
        }

        if (null == dmpAdvertDataDto.getTestTag() || null == dmpAdvertDataDto.getOrientId()) {
            return false;
        }

        // 默认定向包的orientId记为0
        AdvertOrientationPackageDto advertOrientationPackageDto;
        try {
            advertOrientationPackageDto = advertOrientationPackageService.selectById(dmpAdvertDataDto.getOrientId());
        } catch (Exception e) {
            advertOrientationPackageDto = null;
        }
        if (null == advertOrientationPackageDto) {
            return false;
        }
        AdvertOrientationPackageDto dto = advertOrientationPackageDto;
        if (1 == advertOrientationPackageDto.getIsDefault()) {
            dmpAdvertDataDto.setOrientId(0L);
        }

        // 按广告和定向包去重
        String onlyId = advertOrientationPackageDto.getAdvertId() + "#" + dmpAdvertDataDto.getOrientId();
        // The key pairs the package's advertId with the possibly zeroed orientId, so advert 12
        // with a default package gives "12#0". It is compared against every currently valid row.
        if(getAllValidateDmpAdvert().stream().anyMatch(dto1 -> {
            String onlyId2 = dto1.getAdvertId() + "#" + dto1.getOrientId();
            return onlyId.equals(onlyId2);
        })) {
            return false;
        }

        // The advertId always comes from the orientation package and replaces whatever the caller
        // set.
        dmpAdvertDataDto.setAdvertId(advertOrientationPackageDto.getAdvertId());
        return dmpAdvertDAO.insertDmpAdvert(dmpAdvertDataDto) > 0;
    }

    @Override
    public List<DmpAdvertDataDto> getAllValidateDmpAdvert() {
        // tag关联标签组信息
        Map<String, DmpTagDto> tagDtoMap = new HashMap<>();
        // Keys are tag ids as strings because stored testTag values are looked up as text.
        queryAllDmpTags().forEach(dmpTagDto -> tagDtoMap.put(dmpTagDto.getId().toString(), dmpTagDto));
        List<DmpAdvertDataDto> dmpAdvertDataDtos = dmpAdvertDAO.queryAllValidateDmpAdvert();
        // Rows whose testTag matches no tag id keep their raw testTag and get no tagId.
        dmpAdvertDataDtos.forEach(dmpAdvertDataDto -> Optional.ofNullable(dmpAdvertDataDto.getTestTag()).ifPresent(testTagId -> {
            // 多段tag转分段tagName
            DmpTagDto dmpTagDto = tagDtoMap.get(testTagId);
            Optional.ofNullable(dmpTagDto).ifPresent(dto -> {
                // The label joins tagName, tag and dmpName with '+' and skips null parts, so all
                // three give "A+B+C". When dmpName is null, the label ends with '+'.
                StringBuilder testTag = new StringBuilder();
                Optional.ofNullable(dto.getTagName()).ifPresent(value -> testTag.append(value).append("+"));
                Optional.ofNullable(dto.getTag()).ifPresent(value -> testTag.append(value).append("+"));
                Optional.ofNullable(dto.getDmpName()).ifPresent(value -> testTag.append(value));
                dmpAdvertDataDto.setTestTag(testTag.toString());
                //添加tagId 标注配置数据
                dmpAdvertDataDto.setTagId(dmpTagDto.getId());
            });
        }));
        return dmpAdvertDataDtos;
    }

    @Override
    public boolean deleteDmpAdvertData(Long id) {
        return dmpAdvertDAO.deleteDmpAdvertData(id) > 0;
    }

    /**
     * 更新对应广告数据
     */
    @Override
    public Boolean updDmpAdvert(DmpAdvertDataDto dmpAdvertDataDto) {
        Integer integer = dmpAdvertDAO.updDmpAdvert(dmpAdvertDataDto);
        return null != integer && 0 != integer;
    }

    /**
     * 查询所有的人群包
     */
    @Override
    public List<DmpDto> findAllDmp() {

        return dmpDAO.findAllDmp();
    }

    /**
     * 更新所有人群包的测试标签
     */
    @Override
    public Boolean updAllTestDmp(List<DmpDto> dmpDtos) {
        Integer integer = dmpDAO.updAllTestDmp(dmpDtos);

        return null != integer && 0 != integer;
    }


    @Override
    public Long addDmpTag(DmpTagDto req) {

        Integer integer = 0;
        try {
            // Returns the DAO's integer result as a Long, or null when the insert throws.
            integer = dmpTagDAO.addDmpTag(req);
        } catch(Exception e){


            return null;
        }
        return null != integer ? Long.valueOf(integer):null;
    }


    /**
     * 更新标签组信息
     */
    @Override
    public Boolean updDmpTag(DmpTagDto req) {
        Integer integer = dmpTagDAO.updDmpTag(req);

        return null != integer && 0 != integer;
    }

    /**
     * 删除标签组信息
     */
    @Override
    public Boolean delDmpTag(Long id) {
        Integer integer = dmpTagDAO.delDmpTag(id);

        return null != integer && 0 != integer;
    }


    @Override
    public List<DmpTagDto> queryAllDmpTags() {
        Map<Long, DmpDto> dmpMap = new HashMap<>();
        // Crowd packages are indexed by dmpId so each tag can pick up its package name. A tag
        // whose dmpId matches no package keeps its dmpName unchanged.
        dmpDAO.findAllDmp().forEach(dmpDto -> dmpMap.put(dmpDto.getDmpId(), dmpDto));
        List<DmpTagDto> dmpTagDtos = dmpTagDAO.queryAllDmpTags();
        dmpTagDtos.forEach(dmpTagDto -> {
            Long dmpId = dmpTagDto.getDmpId();
            Optional.ofNullable(dmpMap.get(dmpId)).ifPresent(dmpDto -> dmpTagDto.setDmpName(dmpDto.getDmpName()));
        });
        return dmpTagDtos;
    }


}
