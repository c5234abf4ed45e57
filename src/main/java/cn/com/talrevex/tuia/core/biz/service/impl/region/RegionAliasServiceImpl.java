/*
 * Builds and caches a region tree used for region selection. The tree has three top nodes (abroad,
 * unknown, China); China holds eight area groups, and each group holds the provinces whose names
 * its RegionEnum entry lists, with city children below them. selectAllGeoRegion gets the
 * provinces, and then each province's subdivisions, from the remote administrative-division
 * service, and turns numeric division codes into short keys through transformCityCode.
 * getAllGeoRegion serves the tree from a single-key Guava LoadingCache, so the remote calls run
 * only on the first load and on the daily refresh. The alias methods pass straight through to the
 * DAO.
 */
package cn.com.talrevex.tuia.core.biz.service.impl.region;

import cn.com.talrevex.geo.api.dto.AdministrativeDivisionDto;
import cn.com.talrevex.geo.api.remoteservice.RemoteAdministrativeDivisionService;
import cn.com.talrevex.tuia.core.api.dto.region.RegionAliasDto;
import cn.com.talrevex.tuia.core.api.dto.region.RegionGeoDto;
import cn.com.talrevex.tuia.core.api.enums.RegionEnum;
import cn.com.talrevex.tuia.core.biz.dao.region.RegionAliasDAO;
import cn.com.talrevex.tuia.core.biz.service.region.RegionAliasService;

import com.google.common.cache.CacheBuilder;
import com.google.common.cache.CacheLoader;
import com.google.common.cache.LoadingCache;
import com.google.common.collect.Lists;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class RegionAliasServiceImpl implements RegionAliasService {

    private static final Logger logger = LoggerFactory.getLogger(RegionAliasServiceImpl.class);

    /**
     * The only cache key getAllGeoRegion uses. The loader ignores its key argument, so every read
     * maps to the same cached tree.
     */
    public static final String key = "REGION_KEY";

    /**
     * Key that transformCityCode returns when it is given a null code.
     */
    private static final String OTHER_CITY = "0";

    /**
     * Names are matched by exact string equality against the division name, and a province named
     * here gets no city children. The spelling must match exactly what the remote service returns.
     */
    private static final List<String> MUNICIPALITIES_SPECIAL_AREA_NAME = Lists.newArrayList("北京", "天津", "上海", "重庆", "香港", "澳门");

    @Autowired
    private RemoteAdministrativeDivisionService remoteAdministrativeDivisionService;

    @Autowired
    private RegionAliasDAO regionAliasDAO;

    /**
     * Writes go straight to the DAO and leave REGION_CACHE untouched.
     */
    @Override
    public void addRegionAliasMapping(List<RegionAliasDto> list) {
        regionAliasDAO.addRegionAliasMapping(list);
    }

    @Override
    public List<RegionAliasDto> selectAllRegion() {
        return regionAliasDAO.selectAllRegion();
    }


    /**
     * Holds at most one entry in practice, because only the key constant is used. Loading is lazy
     * on the first get, which comes after Spring field injection, so the remote service is set
     * when selectAllGeoRegion runs. With refreshAfterWrite, the first read more than a day after
     * the last load triggers a reload. Guava's default reload, which the override delegates to,
     * runs load on that reading thread, and a failed reload keeps the old value.
     */
    public final LoadingCache<String,List<RegionGeoDto>> REGION_CACHE =
            CacheBuilder.newBuilder().initialCapacity(1).refreshAfterWrite(1,TimeUnit.DAYS).maximumSize(10).build(
                    new CacheLoader<String, List<RegionGeoDto>>() {
                        @Override
                        public List<RegionGeoDto> load(String key ) throws Exception {
                            return selectAllGeoRegion();
                        }

                        @Override
                        public ListenableFuture<List<RegionGeoDto>> reload(String key, List<RegionGeoDto> oldValue) throws Exception {
                            return super.reload(key, oldValue);
                        }
                    }
            );

    @Override
    public List<RegionGeoDto> getAllGeoRegion() {
        try{
            // The cached list itself is returned, not a copy, so a caller that modifies it changes
            // what every later caller sees.
            return REGION_CACHE.get(key);
        }catch (Exception e){
            logger.error("getAllGeoRegion exception:",e);
            // Any failure thrown out of the loader, such as a remote error or a non-numeric code,
            // yields an empty list instead of propagating. Guava does not cache a failed load, so
            // the next call tries again.
            return new ArrayList<>();
        }
    }

    /**
     * Rebuilds the whole tree on every call. It makes one remote call for the province list plus
     * one call per province not in MUNICIPALITIES_SPECIAL_AREA_NAME, so callers that bypass the
     * cache pay that cost each time.
     */
    public List<RegionGeoDto> selectAllGeoRegion(){

        //国外
        RegionGeoDto abroadRegionGeoDto = new RegionGeoDto();
        abroadRegionGeoDto.setKey(RegionEnum.ABROAD.getCode());
        abroadRegionGeoDto.setValue(RegionEnum.ABROAD.getRegion());

        //未知
        RegionGeoDto otherRegionGeoDto = new RegionGeoDto();
        otherRegionGeoDto.setKey(RegionEnum.OTHER.getCode());
        otherRegionGeoDto.setValue(RegionEnum.OTHER.getRegion());

        //大区省份
        RegionGeoDto chinaRegionGeoDto = new RegionGeoDto();
        chinaRegionGeoDto.setKey(RegionEnum.CHINA.getCode());
        chinaRegionGeoDto.setValue(RegionEnum.CHINA.getRegion());

        RegionGeoDto northRegionGeoDto = new RegionGeoDto();
        northRegionGeoDto.setKey(RegionEnum.NORTH_CHINA.getCode());
        northRegionGeoDto.setValue(RegionEnum.NORTH_CHINA.getRegion());

        RegionGeoDto northeastRegionGeoDto = new RegionGeoDto();
        northeastRegionGeoDto.setKey(RegionEnum.NORTHEAST_CHINA.getCode());
        northeastRegionGeoDto.setValue(RegionEnum.NORTHEAST_CHINA.getRegion());

        RegionGeoDto eastRegionGeoDto = new RegionGeoDto();
        eastRegionGeoDto.setKey(RegionEnum.EAST_CHINA.getCode());
        eastRegionGeoDto.setValue(RegionEnum.EAST_CHINA.getRegion());

        RegionGeoDto centralRegionGeoDto = new RegionGeoDto();
        centralRegionGeoDto.setKey(RegionEnum.CENTRAL_CHINA.getCode());
        centralRegionGeoDto.setValue(RegionEnum.CENTRAL_CHINA.getRegion());

        RegionGeoDto southRegionGeoDto = new RegionGeoDto();
        southRegionGeoDto.setKey(RegionEnum.SOUTH_CHINA.getCode());
        southRegionGeoDto.setValue(RegionEnum.SOUTH_CHINA.getRegion());

        RegionGeoDto southwestRegionGeoDto = new RegionGeoDto();
        southwestRegionGeoDto.setKey(RegionEnum.SOUTHWEST_CHINA.getCode());
        southwestRegionGeoDto.setValue(RegionEnum.SOUTHWEST_CHINA.getRegion());

        RegionGeoDto northwestRegionGeoDto = new RegionGeoDto();
        northwestRegionGeoDto.setKey(RegionEnum.NORTHWEST_CHINA.getCode());
        northwestRegionGeoDto.setValue(RegionEnum.NORTHWEST_CHINA.getRegion());

        //港澳台
        RegionGeoDto hatRegionGeoDto = new RegionGeoDto();
        hatRegionGeoDto.setKey(RegionEnum.HAT_CHINA.getCode());
        hatRegionGeoDto.setValue(RegionEnum.HAT_CHINA.getRegion());

        List<RegionGeoDto> northRegionGeoDtos = new ArrayList<>();
        List<RegionGeoDto> northeastRegionGeoDtos = new ArrayList<>();
        List<RegionGeoDto> eastRegionGeoDtos = new ArrayList<>();
        List<RegionGeoDto> centralRegionGeoDtos = new ArrayList<>();
        List<RegionGeoDto> southRegionGeoDtos = new ArrayList<>();
        List<RegionGeoDto> southwestRegionGeoDtos = new ArrayList<>();
        List<RegionGeoDto> northwestRegionGeoDtos = new ArrayList<>();
        List<RegionGeoDto> hatRegionGeoDtos = new ArrayList<>();

        List<RegionGeoDto> regionGeoDtos = new ArrayList<>();
        regionGeoDtos.add(abroadRegionGeoDto);
        regionGeoDtos.add(otherRegionGeoDto);
        // Top-level order is abroad, unknown, China, and only China gets children.
        regionGeoDtos.add(chinaRegionGeoDto);

        List<AdministrativeDivisionDto> provinceAdministrativeDivisionDtos = remoteAdministrativeDivisionService.findRegionDivision();
        // With no provinces, the three top nodes come back and China has no children at all, not
        // even the empty area groups.
        if (CollectionUtils.isEmpty(provinceAdministrativeDivisionDtos)){
            return regionGeoDtos;
        }
        provinceAdministrativeDivisionDtos.forEach(dto ->{
            //大区列表
            List<RegionGeoDto> cityRegionGeoDtos =  new ArrayList<>();

            // These children lists and the China group list are reassigned on every iteration. The
            // group lists are the same objects each time, so the end state matches setting them
            // once. Assigning them inside the loop means that any non-empty province list gets
            // them attached.
            northRegionGeoDto.setChildren(northRegionGeoDtos);
            northeastRegionGeoDto.setChildren(northeastRegionGeoDtos);
            eastRegionGeoDto.setChildren(eastRegionGeoDtos);
            centralRegionGeoDto.setChildren(centralRegionGeoDtos);
            southRegionGeoDto.setChildren(southRegionGeoDtos);
            southwestRegionGeoDto.setChildren(southwestRegionGeoDtos);
            northwestRegionGeoDto.setChildren(northwestRegionGeoDtos);
            hatRegionGeoDto.setChildren(hatRegionGeoDtos);

            cityRegionGeoDtos.add(northRegionGeoDto);
            cityRegionGeoDtos.add(northeastRegionGeoDto);
            cityRegionGeoDtos.add(eastRegionGeoDto);
            cityRegionGeoDtos.add(centralRegionGeoDto);
            cityRegionGeoDtos.add(southRegionGeoDto);
            cityRegionGeoDtos.add(southwestRegionGeoDto);
            cityRegionGeoDtos.add(northwestRegionGeoDto);
            cityRegionGeoDtos.add(hatRegionGeoDto);

            chinaRegionGeoDto.setChildren(cityRegionGeoDtos);
            // For example, a province code 440000 becomes key "44".
            String code = transformCityCode(Integer.valueOf(dto.getAdCode()));
            RegionGeoDto regionGeoDto = new RegionGeoDto();
            regionGeoDto.setKey(code);
            regionGeoDto.setValue(dto.getName());
            // The grade comes from the enum's lookup by name. An empty code leaves grad null
            // instead of passing an empty string to Integer.valueOf.
            String bigCityGrad = RegionEnum.getCityLevelByName(dto.getName()).getCode();
            regionGeoDto.setGrad(StringUtils.isEmpty(bigCityGrad) ? null : Integer.valueOf(bigCityGrad));

            List<AdministrativeDivisionDto> cityAdministrativeDivisionDtos = new ArrayList<>();
            // Catch-all "other" child, keyed by the province key followed by the CITY_OTHER code
            // and graded as a third-line city. It is built for every province but attached only in
            // the branch below.
            RegionGeoDto regionGeoDto2 = new RegionGeoDto();
            regionGeoDto2.setKey(code + RegionEnum.CITY_OTHER.getCode());
            regionGeoDto2.setValue(RegionEnum.CITY_OTHER.getRegion());
            regionGeoDto2.setGrad(Integer.valueOf(RegionEnum.THIRD_LINE_CITY.getCode()));

            /**
             *  1、对于直辖市及港澳,不添加它的下级列表
             *  2、对于省份/自治区，下级的县级市统一算作省直辖市,其余归入"其他"城市,算作第三梯队城市
             */
            if(!MUNICIPALITIES_SPECIAL_AREA_NAME.contains(dto.getName())){
                // Level-3 subdivisions collapse into one 省直辖市 node. When there are several,
                // zhiXiaRegionCode ends up holding only the last one's transformed code, so that
                // node's key is the last code seen.
                Boolean hasZHiXiaCity = false;
                String zhiXiaRegionCode = null ;
                //通过上一级的adCode号，获取下一级的adCode列表
                cityAdministrativeDivisionDtos = remoteAdministrativeDivisionService.findAdministrativeDivisionByParentAdCode(dto.getAdCode());
                List<RegionGeoDto> tempRegionGeoDtos = new ArrayList<>();
                for (AdministrativeDivisionDto newDto : cityAdministrativeDivisionDtos) {
                    if(newDto.getLevel() == 3){
                        logger.info("三级城市名称:{},区块码:{}",newDto.getName(),newDto.getAdCode());
                        //三级城市不单独加入地域列表，统一归为省直辖市
                        hasZHiXiaCity = true;
                        zhiXiaRegionCode = transformCityCode(Integer.valueOf(newDto.getAdCode()));
                        continue;
                    }
                    // Each remaining subdivision becomes a child keyed by its transformed code and
                    // graded by the same name lookup as the province.
                    RegionGeoDto regionGeoDto1 = new RegionGeoDto();
                    regionGeoDto1.setKey(transformCityCode(Integer.valueOf(newDto.getAdCode())));
                    regionGeoDto1.setValue(newDto.getName());
                    String cityGrad = RegionEnum.getCityLevelByName(newDto.getName()).getCode();
                    regionGeoDto1.setGrad(StringUtils.isEmpty(cityGrad) ? null : Integer.valueOf(cityGrad));
                    tempRegionGeoDtos.add(regionGeoDto1);
                }
                // Child order is the ordinary cities in service order, then the 省直辖市 node if one
                // was seen, then the "other" node last.
                if(hasZHiXiaCity){
                    RegionGeoDto regionGeoDto3 = new RegionGeoDto();
                    regionGeoDto3.setKey(zhiXiaRegionCode);
                    regionGeoDto3.setValue("省直辖市");
                    tempRegionGeoDtos.add(regionGeoDto3);
                }
                tempRegionGeoDtos.add(regionGeoDto2);
                regionGeoDto.setChildren(tempRegionGeoDtos);
            }
            //按名称归入所属大区
            if (RegionEnum.NORTH_CHINA.getHasRegions().contains(dto.getName())){
                northRegionGeoDtos.add(regionGeoDto);
            }
            else if (RegionEnum.NORTHEAST_CHINA.getHasRegions().contains(dto.getName())){
                northeastRegionGeoDtos.add(regionGeoDto);
            }
            else if (RegionEnum.EAST_CHINA.getHasRegions().contains(dto.getName())){
                eastRegionGeoDtos.add(regionGeoDto);
            }
            else if (RegionEnum.CENTRAL_CHINA.getHasRegions().contains(dto.getName())){
                centralRegionGeoDtos.add(regionGeoDto);
            }
            else if (RegionEnum.SOUTH_CHINA.getHasRegions().contains(dto.getName())){
                southRegionGeoDtos.add(regionGeoDto);
            }
            else if (RegionEnum.SOUTHWEST_CHINA.getHasRegions().contains(dto.getName())){
                southwestRegionGeoDtos.add(regionGeoDto);
            }
            else if (RegionEnum.NORTHWEST_CHINA.getHasRegions().contains(dto.getName())){
                northwestRegionGeoDtos.add(regionGeoDto);
            }
            else if (RegionEnum.HAT_CHINA.getHasRegions().contains(dto.getName())){
                hatRegionGeoDtos.add(regionGeoDto);
            }
        });
        return regionGeoDtos;
    }

    /*对省级、地市级城市编码的转换
        以0000结尾的编码取前两位，其余编码去掉末尾两位
     */
    private String transformCityCode(Integer areaCode){
        if(null == areaCode){
            return OTHER_CITY;
        }
        int cityId;
        // Codes ending in four zeros drop them, and other codes drop their last two digits. So
        // 110000 gives "11" and 440300 gives "4403", while 440305 also gives "4403": codes that
        // differ only in their last two digits share a key.
        if(areaCode % 10000 == 0){
            cityId = areaCode / 10000;
        }else{
            cityId = areaCode / 100;
        }
        return String.valueOf(cityId);
    }

}
