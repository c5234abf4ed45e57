/*
 * Reads and writes per-advert back-reported conversion statistics through AdvertBackStatisticsDAO.
 * Reading takes the stored rows, one per assessment type, and groups them by advert, day and
 * promote URL. Each group becomes one DataBackDto, whose metric fields are filled by
 * buildDataBackDto. Writing first checks which uploaded rows already exist, using the same getKey
 * key. It inserts the new rows and updates the existing ones, but only for days no more than the
 * configured limit back from now. The single-row upload makes the same insert-or-update split
 * through selectIsExistOne.
 */
package cn.com.talrevex.tuia.core.biz.service.data.impl;

import cn.com.talrevex.tuia.core.api.dto.data.DataBackDto;
import cn.com.talrevex.tuia.core.api.dto.data.UploadDateByOneLineDto;
import cn.com.talrevex.tuia.core.api.enums.advert.AssessTypeEnum;
import cn.com.talrevex.tuia.core.biz.dao.data.AdvertBackStatisticsDAO;
import cn.com.talrevex.tuia.core.biz.domain.data.DataBackDo;
import cn.com.talrevex.tuia.core.biz.service.data.AdvertBackStatisticsService;
import cn.com.talrevex.tuia.core.util.BeanTranslateUtil;
import cn.com.talrevex.wolf.utils.BeanUtils;
import cn.com.talrevex.wolf.utils.DateUtils;

import com.google.common.collect.Maps;

import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.apache.commons.collections.CollectionUtils;
import org.jetbrains.annotations.NotNull;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class AdvertBackStatisticsServiceImpl implements AdvertBackStatisticsService {

    /**
     * Largest age in days, counted from the row's day to now, at which a missing row may still be
     * inserted; a day exactly 60 days back passes, and one 61 days back does not.
     */
    private final static long INSERT_MAX_DAY = 60;

    /**
     * The same kind of limit for overwriting an existing row; it is checked separately from
     * INSERT_MAX_DAY, so the two windows can differ.
     */
    private final static long UPDATE_MAX_DAY = 60;

    @Autowired
    private AdvertBackStatisticsDAO advertBackStatisticsDAO;

    @Override
    public List<DataBackDto> selectAdvertBackDataByAdvertIds(List<Long> advertIds, Date startDate, Date endDate) {
        // Rows come back as one record per advert, day, URL and assessment type; the helper below
        // merges them.
        List<DataBackDo> dos = advertBackStatisticsDAO.selectAdvertBackDataByAdvertIds(advertIds, startDate, endDate);
        return getDataBackDtoListByDataBackDoList(dos);
    }

    /**
     * Groups rows by getKey and builds one DTO per group; an empty or null list yields an empty
     * list. The output order follows HashMap iteration, not query order.
     */
    private List<DataBackDto> getDataBackDtoListByDataBackDoList(List<DataBackDo> dos) {
        if (CollectionUtils.isEmpty(dos)) {
            return Collections.emptyList();
        }
        Map<String, List<DataBackDo>> collect = dos.stream().collect(Collectors.groupingBy(dto -> {
            return this.getKey(dto.getAdvertId(), dto.getCurDate(), dto.getPromoteUrl());
        }));
        Map<String, DataBackDto> map = Maps.newHashMapWithExpectedSize(collect.size());
        collect.entrySet().forEach(entry -> {
            String key = entry.getKey();
            List<DataBackDo> value = entry.getValue();

            // Shared fields come from the group's first row; the date is cut to its day, and
            // assessmentIndex keeps only the first row's value.
            DataBackDo dataBackDo1 = value.get(0);
            DataBackDto dataBackDto = new DataBackDto();

            dataBackDto.setAdvertId(dataBackDo1.getAdvertId());
            dataBackDto.setPromoteUrl(dataBackDo1.getPromoteUrl());
            dataBackDto.setCurDate(DateUtils.getDayDate(dataBackDo1.getCurDate()));
            dataBackDto.setAssessmentIndex(dataBackDo1.getAssessmentIndex());

            // The DTO is put in the map before its metrics are filled; this works because the loop
            // below changes the same object.
            map.put(key, dataBackDto);

            // Each row sets the one field that matches its assessment type; if two rows share a
            // type, the later row's number wins.
            for (DataBackDo dataBackDo : value) {
                this.buildDataBackDto(dataBackDto, dataBackDo);
            }
        });
        return map.entrySet().stream().map(Map.Entry::getValue).collect(Collectors.toList());
    }

    /**
     * 填充数据广告
     */
    private void buildDataBackDto(DataBackDto dataBackDto, DataBackDo dataBackDo) {
        // The stored index must map to an AssessTypeEnum constant, because a switch on a null enum
        // throws NullPointerException.
        Integer index = dataBackDo.getAssessmentIndex();
        AssessTypeEnum typeEnum = AssessTypeEnum.getByNum(index);
        switch (typeEnum) {
            case REQUEST_FORM:
                dataBackDto.setRequestForm(dataBackDo.getAssessmentNum());
                break;
            case PAYMENT:
                dataBackDto.setPayment(dataBackDo.getAssessmentNum());
                break;
            case DELIVERY:
                dataBackDto.setDelivery(dataBackDo.getAssessmentNum());
                break;
            case SIGN:
                dataBackDto.setSign(dataBackDo.getAssessmentNum());
                break;
            case INSTALLATION:
                dataBackDto.setInstallation(dataBackDo.getAssessmentNum());
                break;
            case ACTIVATION:
                dataBackDto.setActivation(dataBackDo.getAssessmentNum());
                break;
            case REGISTRATION:
                dataBackDto.setRegistration(dataBackDo.getAssessmentNum());
                break;
            case LOGIN:
                dataBackDto.setLogin(dataBackDo.getAssessmentNum());
                break;
            case INCOMING:
                dataBackDto.setIncoming(dataBackDo.getAssessmentNum());
                break;
            case FINISH:
                dataBackDto.setFinish(dataBackDo.getAssessmentNum());
                break;
            case GRANT_CREDIT:
                dataBackDto.setGrantCredit(dataBackDo.getAssessmentNum());
                break;
            case LENDERS:
                dataBackDto.setLenders(dataBackDo.getAssessmentNum());
                break;
            case ROI:
                dataBackDto.setRoi(dataBackDo.getAssessmentNum());
                break;
            case OTHER:
                dataBackDto.setOther(dataBackDo.getAssessmentNum());
                break;
            // Any type not listed leaves the DTO unchanged.
            default:
                break;
        }
    }

    @Override
    public void batchUploadBackData(List<UploadDateByOneLineDto> datas) {
        // One query finds which uploaded rows already exist; a null result is treated as none, so
        // the map below can still be built.
        List<DataBackDo> isExistDatas = advertBackStatisticsDAO.selectIsExist(BeanTranslateUtil.translateListObject(datas, DataBackDo.class));
        if (CollectionUtils.isEmpty(isExistDatas)) {
            isExistDatas = Collections.emptyList();
        }
        // Stored rows may repeat per advert, day and URL (one per assessment type); the first one
        // is kept, since the map is only used to check whether a key exists.
        Map<String, DataBackDo> dataBackDoMap = isExistDatas.stream().collect(Collectors.toMap(dto -> {
            return getKey(dto.getAdvertId(), dto.getCurDate(), dto.getPromoteUrl());
        }, dto -> dto, (first, second) -> first));

        // The insert and update sets are both filtered against the same snapshot taken before the
        // insert, so each upload goes to at most one of them; running the inserts first does not
        // turn new rows into updates.
        List<DataBackDo> needInsertDatas = getNeedInsertDatas(datas, dataBackDoMap);

        if (CollectionUtils.isNotEmpty(needInsertDatas)) {
            advertBackStatisticsDAO.batchInsertByDataBackDo(needInsertDatas);
        }

        List<DataBackDo> needUpdateDatas = getNeedUpdateDatas(datas, dataBackDoMap);

        if (CollectionUtils.isNotEmpty(needUpdateDatas)) {
            advertBackStatisticsDAO.batchUpdateByDataBackDo(needUpdateDatas);
        }
    }

    /**
     * Returns 0 without touching storage when the day is outside the window; otherwise returns
     * whatever the DAO's insert or update returns.
     */
    @Override
    public Integer uploadDataByArtificial(UploadDateByOneLineDto data) {
        // 根据时间判断

        List<DataBackDo> dataBackDos = advertBackStatisticsDAO.selectIsExistOne(BeanUtils.copy(data, DataBackDo.class));
        if (CollectionUtils.isEmpty(dataBackDos)) {

            // Age in days from the upload's day to now; for example, a row dated 61 days back
            // gives 61 and is rejected.
            long differDay = DateUtils.daysBetween(DateUtils.getDayDate(data.getCurDate()), new Date());
            if (differDay > INSERT_MAX_DAY) {
                return 0;
            }

            return advertBackStatisticsDAO.insertByOne(BeanUtils.copy(data, DataBackDo.class));
        } else {
            // 这里实际上是更新最近的数据
            long differDay = DateUtils.daysBetween(DateUtils.getDayDate(data.getCurDate()), new Date());
            if (differDay > UPDATE_MAX_DAY) {
                return 0;
            }
            return advertBackStatisticsDAO.updateByOne(BeanUtils.copy(data, DataBackDo.class));
        }
    }

    /**
     * Keeps uploads whose key matches an existing row and whose day is within UPDATE_MAX_DAY, then
     * copies them to DataBackDo for the batch update.
     */
    private List<DataBackDo> getNeedUpdateDatas(List<UploadDateByOneLineDto> datas, Map<String, DataBackDo> dataBackDoMap) {
        List<UploadDateByOneLineDto> collect = datas.stream().filter(dto -> {
            String key = getKey(dto.getAdvertId(), dto.getCurDate(), dto.getPromoteUrl());
            DataBackDo dataBackDo = dataBackDoMap.get(key);
            if (dataBackDo == null) {
                return false;
            }
            long differDay = DateUtils.daysBetween(DateUtils.getDayDate(dto.getCurDate()), new Date());
            if (differDay > UPDATE_MAX_DAY) {
                return false;
            }
            return true;

        }).collect(Collectors.toList());
        return BeanTranslateUtil.translateListObject(collect, DataBackDo.class);

    }

    /**
     * Mirrors getNeedUpdateDatas: keeps uploads with no matching key whose day is within
     * INSERT_MAX_DAY.
     */
    private List<DataBackDo> getNeedInsertDatas(List<UploadDateByOneLineDto> datas, Map<String, DataBackDo> dataBackDoMap) {
        List<UploadDateByOneLineDto> collect = datas.stream().filter(dto -> {
            String key = getKey(dto.getAdvertId(), dto.getCurDate(), dto.getPromoteUrl());
            DataBackDo dataBackDo = dataBackDoMap.get(key);
            if (dataBackDo != null) {
                return false;
            }
            long differDay = DateUtils.daysBetween(DateUtils.getDayDate(dto.getCurDate()), new Date());
            if (differDay > INSERT_MAX_DAY) {
                return false;
            }
            return true;
        }).collect(Collectors.toList());
        return BeanTranslateUtil.translateListObject(collect, DataBackDo.class);
    }

    @NotNull
    private String getKey(Long advertId, String curDate, String promoteUrl) {
        // Plain concatenation with no separator, and null parts become the text null; for advertId
        // 7, curDate d and promoteUrl u the key is 7du.
        return advertId + curDate + promoteUrl;
    }
}
