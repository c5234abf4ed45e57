/*
 * Reads and writes per-day advert data-back statistics, where each stored row carries an advert
 * id, a day, a promote URL, an assessment index and that index's number. Reads group the stored
 * rows by advert id, day and promote URL, and fold each group into one DataBackDto with one column
 * per assessment type. Batch uploads first look up which keys already exist. They then insert the
 * new keys and update the existing ones, both only for days at most 60 days back. A single manual
 * upload makes the same insert-or-update choice for one row and returns 0 when the day is too old.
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
import java.util.Objects;
import java.util.stream.Collectors;

import org.apache.commons.collections.CollectionUtils;
import org.jetbrains.annotations.NotNull;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * Description: 广告数据回传
 *
 */
@Service
public class AdvertBackStatisticsServiceImpl implements AdvertBackStatisticsService {

    /** 允许插入指定日期最早的日期 相差60天*/
    private static final long INSERT_MAX_DAY = 60;  // 最多回传60天前的
    /** 允许更新指定日期最早的日期 相差60天*/
    private static final long UPDATE_MAX_DAY = 60;  // 最多修改60天前的

    @Autowired
    private AdvertBackStatisticsDAO advertBackStatisticsDAO;

    @Override
    public List<DataBackDto> selectAdvertBackDataByAdvertIds(List<Long> advertIds, Date startDate, Date endDate) {
        List<DataBackDo> dos = advertBackStatisticsDAO.selectAdvertBackDataByAdvertIds(advertIds, startDate, endDate);
        return getDataBackDtoListByDataBackDoList(dos);
    }

    /**
     * DataBackDO 转 DataBackDTO 列表
     * @param dos
     */
    private List<DataBackDto> getDataBackDtoListByDataBackDoList(List<DataBackDo> dos) {
        // A null or empty DAO result yields an empty list without grouping.
        if (CollectionUtils.isEmpty(dos)) {
            return Collections.emptyList();
        }

        // Rows are grouped by the same concatenated key that uploads use, so all assessment types
        // for one advert, day and promote URL end up in one DTO.
        Map<String, List<DataBackDo>> collect = dos.stream().collect(Collectors.groupingBy(dto -> getKey(
                dto.getAdvertId(), dto.getCurDate(), dto.getPromoteUrl())));
        Map<String, DataBackDto> map = Maps.newHashMapWithExpectedSize(collect.size());
        collect.entrySet().forEach(entry -> {
            String key = entry.getKey();
            List<DataBackDo> value = entry.getValue();
            // The identifying fields come from the group's first row; every row in the group
            // shares them through the key, except assessmentIndex.
            DataBackDo dataBackDo1 = value.get(0);

            DataBackDto dataBackDto = new DataBackDto();
            dataBackDto.setAdvertId(dataBackDo1.getAdvertId());
            dataBackDto.setPromoteUrl(dataBackDo1.getPromoteUrl());
            dataBackDto.setCurDate(DateUtils.getDayDate(dataBackDo1.getCurDate()));
            // assessmentIndex reflects only the first row, while the per-type columns below are
            // filled from every row.
            dataBackDto.setAssessmentIndex(dataBackDo1.getAssessmentIndex());
            map.put(key, dataBackDto);
            // Each row fills only the column of its own assessment type; if two rows in a group
            // have the same type, the later one overwrites the earlier.
            for (DataBackDo dataBackDo : value) {
                buildDataBackDto(dataBackDto, dataBackDo);
            }
        });
        // The result follows the hash map's iteration order, not the DAO's row order.
        return map.entrySet().stream().map(Map.Entry::getValue).collect(Collectors.toList());
    }

    private void buildDataBackDto(DataBackDto dataBackDto, DataBackDo dataBackDo) {
        Integer index = dataBackDo.getAssessmentIndex();
        // An unknown index, for which getByNum returns null, is ignored, and so are known types
        // without a case.
        AssessTypeEnum typeEnum = AssessTypeEnum.getByNum(index);
        if (typeEnum == null) {
            return;
        }
        // Each case copies the row's assessmentNum into the single column matching its type.
        switch (typeEnum) {
            case REQUEST_FORM:  // 申请表征
                dataBackDto.setRequestForm(dataBackDo.getAssessmentNum());
                break;
            case PAYMENT:       // 付款表征
                dataBackDto.setPayment(dataBackDo.getAssessmentNum());
                break;
            case DELIVERY:      // 发货表征
                dataBackDto.setDelivery(dataBackDo.getAssessmentNum());
                break;
            case SIGN:          // 签收表征
                dataBackDto.setSign(dataBackDo.getAssessmentNum());
                break;
            case INSTALLATION:  // 安装表征
                dataBackDto.setInstallation(dataBackDo.getAssessmentNum());
                break;
            case ACTIVATION:    // 激活表征
                dataBackDto.setActivation(dataBackDo.getAssessmentNum());
                break;
            case REGISTRATION:  // 注册表征
                dataBackDto.setRegistration(dataBackDo.getAssessmentNum());
                break;
            case LOGIN:         // 登录表征
                dataBackDto.setLogin(dataBackDo.getAssessmentNum());
                break;
            case INCOMING:      // 人头表征
                dataBackDto.setIncoming(dataBackDo.getAssessmentNum());
                break;
            case FINISH:        // 完件表征
                dataBackDto.setFinish(dataBackDo.getAssessmentNum());
                break;
            case GRANT_CREDIT:  // 授信表征
                dataBackDto.setGrantCredit(dataBackDo.getAssessmentNum());
                break;
            case LENDERS:       // 放款表征
                dataBackDto.setLenders(dataBackDo.getAssessmentNum());
                break;
            case ROI:           // ROI表征
                dataBackDto.setRoi(dataBackDo.getAssessmentNum());
                break;
            case OTHER:         // 其他
                dataBackDto.setOther(dataBackDo.getAssessmentNum());
                break;
            default:
                break;
        }
    }

    @Override
    public void batchUploadBackData(List<UploadDateByOneLineDto> datas) {
        // 查出已存在数据
        List<DataBackDo> isExistDatas = advertBackStatisticsDAO.selectIsExist(BeanTranslateUtil.translateListObject(datas, DataBackDo.class));
        // A null result from selectIsExist becomes an empty list so the stream below cannot fail.
        if(CollectionUtils.isEmpty(isExistDatas)){
            isExistDatas = Collections.emptyList();
        }
        // Existing rows are keyed exactly as the uploaded rows are, so a lookup by an uploaded
        // row's key tells whether it exists; null rows are dropped, and for duplicate keys the
        // later row wins.
        Map<String, DataBackDo> dataBackDoMap = isExistDatas.stream().filter(Objects::nonNull).
                collect(Collectors.toMap(dto -> getKey(dto.getAdvertId(), dto.getCurDate(), dto.getPromoteUrl()), dto -> dto, (oldVal, newVal) -> newVal));
        // 根据分组信息 将 insert 和 update 分开
        List<DataBackDo> needInsertDatas = getNeedInsertDatas(datas, dataBackDoMap);
        // The insert is skipped entirely when nothing qualifies, so the DAO never gets an empty
        // batch.
        if (CollectionUtils.isNotEmpty(needInsertDatas)) {
            advertBackStatisticsDAO.batchInsertByDataBackDo(needInsertDatas);
        }
        // This uses the same map built before the insert, so rows just inserted are not also
        // updated; each uploaded row lands in at most one of the two lists.
        List<DataBackDo> needUpdateDatas = getNeedUpdateDatas(datas, dataBackDoMap);
        if (CollectionUtils.isNotEmpty(needUpdateDatas)) {
            advertBackStatisticsDAO.batchUpdateByDataBackDo(needUpdateDatas);
        }
    }

    @Override
    public Integer uploadDataByArtificial(UploadDateByOneLineDto data) {
        // Existence is checked with a copy of the single uploaded row.
        List<DataBackDo> dataBackDos = advertBackStatisticsDAO.selectIsExistOne(BeanUtils.copy(data, DataBackDo.class));
        if (CollectionUtils.isEmpty(dataBackDos)) { // 不存在 insert
            // 判断日期是否大于 当前日期 60 天
            long differDay = DateUtils.daysBetween(DateUtils.getDayDate(data.getCurDate()), new Date());
            // A row whose day lies 61 days before today gives 61 > 60 and is rejected with 0; a
            // row exactly 60 days back is still accepted.
            if (differDay > INSERT_MAX_DAY) {
                return 0;
            }
            // The return value is whatever count the DAO's single insert reports.
            return advertBackStatisticsDAO.insertByOne(toDataBackDo(data));
        }
        // 存在 update
        // 判断日期是否大于 当前日期 60 天
        long differDay = DateUtils.daysBetween(DateUtils.getDayDate(data.getCurDate()), new Date());
        // Updates use the same 60-day limit as inserts, so an existing row older than that is left
        // unchanged and 0 is returned.
        if (differDay > UPDATE_MAX_DAY) {
            return 0;
        }
        return advertBackStatisticsDAO.updateByOne(toDataBackDo(data));
    }

    /**
     * 获取需要更新的列表 已存在 且 当前时间与指定日期之差最大不大于60天
     * @param datas
     * @param dataBackDoMap
     */
    private List<DataBackDo> getNeedUpdateDatas(List<UploadDateByOneLineDto> datas, Map<String, DataBackDo> dataBackDoMap) {
        // A row is kept only if its key already exists and its day is within UPDATE_MAX_DAY of
        // today.
        List<UploadDateByOneLineDto> collect = datas.stream().filter(dto -> {
            String key = getKey(dto.getAdvertId(), dto.getCurDate(), dto.getPromoteUrl());
            DataBackDo dataBackDo = dataBackDoMap.get(key);
            if (dataBackDo == null) {   // 数据不存在 不更新
                return false;
            }
            // 已存在 且大于 60 天的 不更新
            long differDay = DateUtils.daysBetween(DateUtils.getDayDate(dto.getCurDate()), new Date());
            if (differDay > UPDATE_MAX_DAY) {
                return false;
            }
            return true;
        }).collect(Collectors.toList());
        // The surviving rows are converted so that assessmentNum carries the value of their
        // assessment column.
        return collect.stream().map(this::toDataBackDo).collect(Collectors.toList());
    }

    /**
     * 获取需要插入的列表 数据不存在 且 当前时间与指定日期之差最大不大于60天
     * @param datas
     * @param dataBackDoMap
     */
    private List<DataBackDo> getNeedInsertDatas(List<UploadDateByOneLineDto> datas, Map<String, DataBackDo> dataBackDoMap) {
        // This is the mirror of getNeedUpdateDatas: a row is kept only if its key is absent and
        // its day is within INSERT_MAX_DAY of today.
        List<UploadDateByOneLineDto> collect = datas.stream().filter(dto -> {
            String key = getKey(dto.getAdvertId(), dto.getCurDate(), dto.getPromoteUrl());
            DataBackDo dataBackDo = dataBackDoMap.get(key);
            if (dataBackDo != null) {   // 已存在 则不需要 insert
                return false;
            }
            // 不存在的 且大于 60 天的 不插入
            long differDay = DateUtils.daysBetween(DateUtils.getDayDate(dto.getCurDate()), new Date());
            if (differDay > INSERT_MAX_DAY) {
                return false;
            }
            return true;
        }).collect(Collectors.toList());
        return collect.stream().map(this::toDataBackDo).collect(Collectors.toList());
    }

    /**
     * 回传行转 DataBackDo: 行中考核指标(assessmentIndex)对应的数值为 assessmentNum
     */
    private DataBackDo toDataBackDo(UploadDateByOneLineDto data) {
        // Matching properties are copied first; assessmentNum is then chosen from the row's
        // per-type columns.
        DataBackDo dataBackDo = BeanUtils.copy(data, DataBackDo.class);
        // The array order defines the mapping from assessment number to column, so it must stay
        // aligned with AssessTypeEnum's numbers.
        Long[] nums = {data.getRequestForm(), data.getPayment(), data.getDelivery(), data.getSign(), data.getInstallation(),
                data.getActivation(), data.getRegistration(), data.getLogin(), data.getIncoming(), data.getFinish(),
                data.getGrantCredit(), data.getLenders(), data.getRoi(), data.getOther()};
        AssessTypeEnum typeEnum = AssessTypeEnum.getByNum(data.getAssessmentIndex());
        // For an index that getByNum does not recognise, this method does not set assessmentNum.
        if (typeEnum != null) {
            // getNum() of n reads nums[n - 1]; for example, a type numbered 2 reads getPayment().
            dataBackDo.setAssessmentNum(nums[typeEnum.getNum() - 1]);
        }
        return dataBackDo;
    }

    /**
     * 拼接key 用于区分 广告id 日期 推广链接
     * @param advertId
     * @param curDate
     * @param promoteUrl
     * @return
     */
    @NotNull
    private String getKey(Long advertId, String curDate, String promoteUrl) {
        // The parts are joined with no separator, and a null part appears as the text "null";
        // advert 7, day "d" and URL "u" give "7du".
        return advertId + curDate + promoteUrl;
    }

}
