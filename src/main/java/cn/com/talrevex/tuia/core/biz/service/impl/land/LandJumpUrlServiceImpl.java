/*
 * Converts landing jump URL records between the DTO form, where jumpUrl is a list, and the DO
 * form, where it is one comma-joined string, and passes lookups, batch inserts and deletes by
 * advert ID to LandJumpUrlDAO. An empty or null input returns an empty list or 0 without calling
 * the DAO.
 */
package cn.com.talrevex.tuia.core.biz.service.impl.land;

import cn.com.talrevex.tuia.core.api.dto.land.LandJumpUrlDto;
import cn.com.talrevex.tuia.core.biz.dao.land.LandJumpUrlDAO;
import cn.com.talrevex.tuia.core.biz.domain.land.LandJumpUrlDO;
import cn.com.talrevex.tuia.core.biz.service.land.LandJumpUrlService;
import cn.com.talrevex.wolf.utils.BeanUtils;

import com.google.common.base.Joiner;
import com.google.common.base.Splitter;
import com.google.common.collect.Lists;

import java.util.List;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class LandJumpUrlServiceImpl implements LandJumpUrlService {
    /**
     * Empty segments are dropped on read, so "a,,b" becomes [a, b].
     */
    private static final Splitter SPLITTER = Splitter.on(",").omitEmptyStrings();

    /**
     * Null entries are dropped on write, so [a, null, b] is stored as "a,b".
     */
    private static final Joiner JOINER = Joiner.on(",").skipNulls();

    @Autowired
    private LandJumpUrlDAO landJumpUrlDAO;

    @Override
    public List<LandJumpUrlDto> selectLandJumpUrlByAdvertIds(List<Long> ids) {
        if(CollectionUtils.isEmpty(ids)){
            return Lists.newArrayList();
        }
        return transformDOToDto(landJumpUrlDAO.selectLandJumpUrlByAdvertIds(ids));
    }

    @Override
    public int insertBatchLandJumpUrlData(List<LandJumpUrlDto> list) {
        if(CollectionUtils.isEmpty(list)){
            return 0;
        }
        return landJumpUrlDAO.insertBatchLandJumpUrl(transformDtoToDO(list));
    }

    @Override
    public int deleteLandJumpUrlDataByAdvertIds(List<Long> advertIds) {
        if(CollectionUtils.isEmpty(advertIds)){
            return 0;
        }
        return landJumpUrlDAO.deleteLandJumpUrlByAdvertIds(advertIds);
    }

    private List<LandJumpUrlDto> transformDOToDto(List<LandJumpUrlDO> landJumpUrlDOList){
        if(CollectionUtils.isEmpty(landJumpUrlDOList)){
            return Lists.newArrayList();
        }
        List<LandJumpUrlDto> list = Lists.newArrayList();
        for (LandJumpUrlDO landJumpUrlDO : landJumpUrlDOList) {
            // The bean copy carries the shared fields. jumpUrl is then set explicitly because the
            // DO holds a string while the DTO holds a list. A blank string becomes an empty list.
            LandJumpUrlDto landJumpUrlDto = (LandJumpUrlDto) BeanUtils.copy(landJumpUrlDO,LandJumpUrlDto.class);
            if(StringUtils.isBlank(landJumpUrlDO.getJumpUrl())){
                landJumpUrlDto.setJumpUrl(Lists.newArrayList());
            }else{
                landJumpUrlDto.setJumpUrl(SPLITTER.splitToList(landJumpUrlDO.getJumpUrl()));
            }
            list.add(landJumpUrlDto);
        }
        return list;
    }

    private List<LandJumpUrlDO> transformDtoToDO(List<LandJumpUrlDto> landJumpUrlDtoList){
        List<LandJumpUrlDO> list = Lists.newArrayList();
        for (LandJumpUrlDto dto : landJumpUrlDtoList) {
            LandJumpUrlDO landJumpUrlDO = (LandJumpUrlDO)BeanUtils.copy(dto,LandJumpUrlDO.class);
            // A null or empty URL list is stored as "", which transformDOToDto reads back as an
            // empty list.
            if(CollectionUtils.isEmpty(dto.getJumpUrl())){
                landJumpUrlDO.setJumpUrl("");
            }else{
                landJumpUrlDO.setJumpUrl(JOINER.join(dto.getJumpUrl()));
            }
            list.add(landJumpUrlDO);
        }
        return list;
    }
}
