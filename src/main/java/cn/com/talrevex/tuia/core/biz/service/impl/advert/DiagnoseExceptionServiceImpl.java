/*
 * Stores one row per orientation package per day, holding a JSON list of consumption-exception
 * diagnoses for an advert. batchHandle reconciles today's stored rows against a full batch:
 * packages already stored are updated, new ones are inserted, and stored ones missing from the
 * batch are deleted. acceptMessage handles a single message: when today's stored version differs
 * from the message's version, it first deletes every row of today, then inserts the message's row
 * unless its package is still present. Both paths build the stored text with contributeData, and
 * convertDataToResult parses that text back and adds the advert's name and status for display.
 * Every lookup is scoped to the current day, from its start time to its end time.
 */
package cn.com.talrevex.tuia.core.biz.service.impl.advert;

import cn.com.talrevex.tuia.core.api.dto.AdvertConsumeExceptionDto;
import cn.com.talrevex.tuia.core.api.dto.AdvertDto;
import cn.com.talrevex.tuia.core.api.dto.AdvertOrientationPackageDto;
import cn.com.talrevex.tuia.core.api.dto.DiagnoseDataInfo;
import cn.com.talrevex.tuia.core.api.dto.DiagnoseExceptionInfo;
import cn.com.talrevex.tuia.core.api.dto.DiagnoseExceptionRequest;
import cn.com.talrevex.tuia.core.api.dto.DiagnoseInfo;
import cn.com.talrevex.tuia.core.biz.dao.advert.AdvertDAO;
import cn.com.talrevex.tuia.core.biz.dao.advert.AdvertOrientationPackageDAO;
import cn.com.talrevex.tuia.core.biz.dao.advert.DiagnoseExceptionDAO;
import cn.com.talrevex.tuia.core.biz.domain.advert.AdvertConsumeExceptionDO;
import cn.com.talrevex.tuia.core.biz.service.advert.DiagnoseExceptionService;
import cn.com.talrevex.wolf.utils.DateUtils;

import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.apache.commons.collections.CollectionUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class DiagnoseExceptionServiceImpl implements DiagnoseExceptionService {
    private static final Logger logger = LoggerFactory.getLogger(DiagnoseExceptionServiceImpl.class);

    /**
     * Status values written to the result DTO; convertDataToResult maps any advert status other
     * than PUT_IN to SUSPEND.
     */
    private final static Integer PUT_IN = 1;
    private final static Integer SUSPEND = 0;


    @Autowired
    private DiagnoseExceptionDAO diagnoseExceptionDAO;
    @Autowired
    private AdvertDAO advertDAO;
    @Autowired
    private AdvertOrientationPackageDAO advertOrientationPackageDAO;

    @Override
    public void batchHandle(List<DiagnoseExceptionInfo> diagnoseExceptionInfos) {
        // A null or empty batch returns before any DAO call, so it does not delete today's rows.
        if(CollectionUtils.isEmpty(diagnoseExceptionInfos)){
            return;
        }
        List<AdvertConsumeExceptionDO> addAdvertConsumeExceptionDOS = new ArrayList<>();
        List<AdvertConsumeExceptionDO> updateAdvertConsumeExceptionDOS = new ArrayList<>();
        List<Long> curDateOrientIds = new ArrayList<>();
        Date nowDate = new Date();
        // The query window runs from the start to the end of the current day, so only rows
        // recorded today take part in the reconciliation.
        DiagnoseExceptionRequest diagnoseExceptionRequest = new DiagnoseExceptionRequest();
        diagnoseExceptionRequest.setStartDate(DateUtils.getDayStartTime(nowDate));
        diagnoseExceptionRequest.setEndDate(DateUtils.getDayEndTime(nowDate));
        List<AdvertConsumeExceptionDO> existAdvertConsumeExceptionDOS = diagnoseExceptionDAO.getConsumeExceptionDetail(diagnoseExceptionRequest);
        // Maps package id to row id, skipping rows without an id; when two rows share a package
        // id, the merge function keeps the later one, so only that row can be updated.
        Map<Long, Long> OrientIdAndIdMap = existAdvertConsumeExceptionDOS.stream().filter(temp -> temp!=null && temp.getId() != null)
                .collect(Collectors.toMap(AdvertConsumeExceptionDO::getOrientPkgId, AdvertConsumeExceptionDO::getId,(oldVal, newVal) -> newVal));
        // Unlike the map, this list is built from all of today's rows without the id filter, so it
        // can hold duplicates.
        List<Long> alreadyExistOrientIds = existAdvertConsumeExceptionDOS.stream().map(AdvertConsumeExceptionDO::getOrientPkgId).collect(Collectors.toList());
        diagnoseExceptionInfos.stream().forEach(info->{
            curDateOrientIds.add(info.getOrientPkgId());
            // Rows built here set no diagnose version, unlike those built in acceptMessage.
            AdvertConsumeExceptionDO advertConsumeExceptionDO = new AdvertConsumeExceptionDO();
            advertConsumeExceptionDO.setAdvertId(info.getAdvertId());
            advertConsumeExceptionDO.setOrientPkgId(info.getOrientPkgId());
            advertConsumeExceptionDO.setCurDate(DateUtils.getDayDate(new Date()));
            advertConsumeExceptionDO.setDiagnoseResult(contributeData(info.getDiagnoseDataInfos()));
            // Example: stored packages {5, 7} and batch packages {7, 9}; 7 becomes an update
            // carrying its existing row id, and 9 becomes an insert.
            if(alreadyExistOrientIds.contains(info.getOrientPkgId())){
                Long id = OrientIdAndIdMap.get(info.getOrientPkgId());
                advertConsumeExceptionDO.setId(id);
                updateAdvertConsumeExceptionDOS.add(advertConsumeExceptionDO);
            }else{
                addAdvertConsumeExceptionDOS.add(advertConsumeExceptionDO);
            }
        });
        // removeAll drops every occurrence of each package seen in the batch, leaving only stale
        // packages; in the example only 5 remains, and its row is deleted.
        alreadyExistOrientIds.removeAll(curDateOrientIds);
        if(CollectionUtils.isNotEmpty(alreadyExistOrientIds)){
            List<Long> ids = new ArrayList<>();
            alreadyExistOrientIds.stream().forEach(orientId->{
                ids.add(OrientIdAndIdMap.get(orientId));
            });
            diagnoseExceptionDAO.deleteConsumeException(ids);
        }
        // Each write runs only when its list is non-empty, so no empty batch statement reaches the
        // DAO.
        if(CollectionUtils.isNotEmpty(addAdvertConsumeExceptionDOS)){
            diagnoseExceptionDAO.insertConsumeException(addAdvertConsumeExceptionDOS);
        }
        if(CollectionUtils.isNotEmpty(updateAdvertConsumeExceptionDOS)){
            diagnoseExceptionDAO.updateConsumeException(updateAdvertConsumeExceptionDOS);
        }
    }

    @Override
    public void acceptMessage(DiagnoseExceptionInfo diagnoseExceptionInfo) {
        // A null message is ignored.
        if(diagnoseExceptionInfo==null){
            return;
        }
        List<AdvertConsumeExceptionDO> addAdvertConsumeExceptionDOS = new ArrayList<>();
        Date nowDate = new Date();
        DiagnoseExceptionRequest diagnoseExceptionRequest = new DiagnoseExceptionRequest();
        diagnoseExceptionRequest.setStartDate(DateUtils.getDayStartTime(nowDate));
        diagnoseExceptionRequest.setEndDate(DateUtils.getDayEndTime(nowDate));
        List<AdvertConsumeExceptionDO> existAdvertConsumeExceptionDOS = diagnoseExceptionDAO.getConsumeExceptionDetail(diagnoseExceptionRequest);
        Map<Long, Long> OrientIdAndIdMap = existAdvertConsumeExceptionDOS.stream().filter(temp -> temp!=null && temp.getId() != null)
                .collect(Collectors.toMap(AdvertConsumeExceptionDO::getOrientPkgId, AdvertConsumeExceptionDO::getId,(oldVal, newVal) -> newVal));
        List<Long> alreadyExistOrientIds = existAdvertConsumeExceptionDOS.stream().map(AdvertConsumeExceptionDO::getOrientPkgId).collect(Collectors.toList());
        // "-1" stands for "no rows today", so any message version other than "-1" enters the
        // clearing branch, which then deletes an empty id list; the stored version is read from
        // the first row only.
        String version = "-1";
        if(CollectionUtils.isNotEmpty(existAdvertConsumeExceptionDOS)){
            version = existAdvertConsumeExceptionDOS.get(0).getDiagnoseVersion();
        }

        // Example: stored version "3" and message version "4" delete all of today's rows. A null
        // message version never equals the stored one, so it also clears.
        if(!version.equals(diagnoseExceptionInfo.getVersion())){
            List<Long> ids = new ArrayList<>();
            alreadyExistOrientIds.stream().forEach(orientId->{
                ids.add(OrientIdAndIdMap.get(orientId));
            });
            // This delete sits outside the try block, so its exceptions reach the caller, while
            // failures after it are only logged.
            diagnoseExceptionDAO.deleteConsumeException(ids);
            // Clearing the map lets the existence check below pass, so the message's row is
            // inserted even if its package had a row under the old version.
            OrientIdAndIdMap.clear();
        }
        try {
            AdvertConsumeExceptionDO advertConsumeExceptionDO = new AdvertConsumeExceptionDO();
            advertConsumeExceptionDO.setOrientPkgId(diagnoseExceptionInfo.getOrientPkgId());
            // A package id of 0 is replaced by the id of the advert's default orientation package.
            // A null id fails the unboxing in this comparison, and the exception ends in the catch
            // block.
            if(diagnoseExceptionInfo.getOrientPkgId()==0){
                AdvertOrientationPackageDto advertOrientationPackageDto = advertOrientationPackageDAO.selectDefaultByAdvertId(diagnoseExceptionInfo.getAdvertId());
                advertConsumeExceptionDO.setOrientPkgId(advertOrientationPackageDto.getId());
            }
            advertConsumeExceptionDO.setAdvertId(diagnoseExceptionInfo.getAdvertId());
            advertConsumeExceptionDO.setCurDate(DateUtils.getDayDate(new Date()));
            advertConsumeExceptionDO.setDiagnoseResult(contributeData(diagnoseExceptionInfo.getDiagnoseDataInfos()));
            advertConsumeExceptionDO.setDiagnoseVersion(diagnoseExceptionInfo.getVersion());
            addAdvertConsumeExceptionDOS.add(advertConsumeExceptionDO);
            // The check uses the map of today's rows, emptied by any clearing step, keyed by the
            // resolved package id.
            if(OrientIdAndIdMap.get(advertConsumeExceptionDO.getOrientPkgId())!=null){
                // With a matching version and an existing row, the message is dropped; unlike
                // batchHandle, the stored row is not updated.
                logger.info("当前配置已经存在 orientId:{}",advertConsumeExceptionDO.getOrientPkgId());
                return;
            }
            diagnoseExceptionDAO.insertConsumeException(addAdvertConsumeExceptionDOS);
        }catch (Exception e){
            // Any exception, including a missing default package, is logged at info level and
            // swallowed, so the caller sees no failure and nothing is inserted.
            logger.info("acceptMessage orientId:{},exception:{}",diagnoseExceptionInfo.getOrientPkgId(),e);
        }
    }

    /**
     * Turns each data entry into one DiagnoseInfo whose description begins with today's value,
     * then adds the drop against the last 7 days (reduceRatio2) and then the drop against
     * yesterday (reduceRatio1); each drop clause appears only when its ratio is above zero. The
     * result is a JSON array string, "[]" for an empty list.
     */
    private String contributeData(List<DiagnoseDataInfo> diagnoseDataInfos) {
        List<DiagnoseInfo> diagnoseInfos = new ArrayList<>();
        diagnoseDataInfos.stream().forEach(info -> {
            DiagnoseInfo diagnoseInfo = new DiagnoseInfo();
            StringBuffer desc = new StringBuffer();
            // Example: with todayValue 120, a positive reduceRatio2 and a reduceRatio1 of 0, the
            // text has the 7-day clause, no yesterday clause, and then the trailing "possible
            // reasons" phrase, which only this branch adds.
            if (DiagnoseDataInfo.BIDDING_TIME.equals(info.getRemindType())) {
                diagnoseInfo.setDiagnoseType(info.getRemindType());
                desc.append("竞价次数为:");
                desc.append(info.getTodayValue());
                if (info.getReduceRatio2() > 0) {
                    desc.append(",相比于近7日下降");
                    desc.append(info.getReduceRatio2());
                    desc.append("%");
                }
                if (info.getReduceRatio1() > 0) {
                    desc.append(",相比于昨日下降");
                    desc.append(info.getReduceRatio1());
                    desc.append("%");
                }
                desc.append(",可能原因:");
                diagnoseInfo.setExceptionDesc(desc.toString());
                diagnoseInfo.setDiagnoseSuggest("定向条件限制增多,媒体本身流量减少");
                diagnoseInfo.setDiagnoseOperate("检查定向/限流条件是否过于严格");
            } else if (DiagnoseDataInfo.PRE_CTR.equals(info.getRemindType())) {
                diagnoseInfo.setDiagnoseType(info.getRemindType());
                desc.append("当前预估点击率为:");
                desc.append(info.getTodayValue());
                desc.append("%");
                if (info.getReduceRatio2() > 0) {
                    desc.append(",相比近7日下降");
                    desc.append(info.getReduceRatio2());
                    desc.append("%");
                }
                if (info.getReduceRatio1() > 0) {
                    desc.append(",相比于昨日下降");
                    desc.append(info.getReduceRatio1());
                    desc.append("%");
                }
                diagnoseInfo.setExceptionDesc(desc.toString());
                diagnoseInfo.setDiagnoseSuggest("");
                diagnoseInfo.setDiagnoseOperate("优化素材");
            } else if (DiagnoseDataInfo.PRE_CVR.equals(info.getRemindType())) {
                diagnoseInfo.setDiagnoseType(info.getRemindType());
                desc.append("当前实时预估转化率为:");
                desc.append(info.getTodayValue());
                desc.append("%");
                if (info.getReduceRatio2() > 0) {
                    desc.append(",相比近7日下降");
                    desc.append(info.getReduceRatio2());
                    desc.append("%");
                }
                if (info.getReduceRatio1() > 0) {
                    desc.append(",相比于昨日下降");
                    desc.append(info.getReduceRatio1());
                    desc.append("%");
                }
                diagnoseInfo.setExceptionDesc(desc.toString());
                diagnoseInfo.setDiagnoseSuggest("");
                diagnoseInfo.setDiagnoseOperate("提升出价");
            } else if (DiagnoseDataInfo.AFEE.equals(info.getRemindType())) {
                diagnoseInfo.setDiagnoseType(info.getRemindType());
                desc.append("当前转化出价为:");
                desc.append(info.getTodayValue());
                desc.append("元");
                if (info.getReduceRatio2() > 0) {
                    desc.append(",相比近7日下降");
                    desc.append(info.getReduceRatio2());
                    desc.append("%");
                }
                if (info.getReduceRatio1() > 0) {
                    desc.append(",相比于昨日下降");
                    desc.append(info.getReduceRatio1());
                    desc.append("%");
                }
                diagnoseInfo.setExceptionDesc(desc.toString());
                diagnoseInfo.setDiagnoseSuggest("");
                diagnoseInfo.setDiagnoseOperate("提升出价");
            } else if (DiagnoseDataInfo.LAUNCH_ORDER.equals(info.getRemindType())) {
                diagnoseInfo.setDiagnoseType(info.getRemindType());
                desc.append("当前发券次序为1占比为");
                desc.append(info.getTodayValue());
                desc.append("%");
                if (info.getReduceRatio2() > 0) {
                    desc.append(",相比近7日下降");
                    desc.append(info.getReduceRatio2());
                    desc.append("%");
                }
                if (info.getReduceRatio1() > 0) {
                    desc.append(",相比于昨日下降");
                    desc.append(info.getReduceRatio1());
                    desc.append("%");
                }
                diagnoseInfo.setExceptionDesc(desc.toString());
                diagnoseInfo.setDiagnoseSuggest("");
                diagnoseInfo.setDiagnoseOperate("提升出价");
            }
            // An entry whose remind type matches no branch still adds an empty DiagnoseInfo, so
            // the array has exactly one element per input entry.
            diagnoseInfos.add(diagnoseInfo);
        });
        // fastjson writes the array here, and convertDataToResult reads the same string back with
        // parseArray into DiagnoseInfo objects.
        return JSONObject.toJSONString(diagnoseInfos);
    }

    @Override
    public AdvertConsumeExceptionDto convertDataToResult(AdvertConsumeExceptionDO advertConsumeExceptionDO) {
        AdvertConsumeExceptionDto advertConsumeExceptionDto = new AdvertConsumeExceptionDto();
        advertConsumeExceptionDto.setAdvertId(advertConsumeExceptionDO.getAdvertId());
        advertConsumeExceptionDto.setOrientPkgId(advertConsumeExceptionDO.getOrientPkgId());
        AdvertDto advertDto = advertDAO.selectById(advertConsumeExceptionDO.getAdvertId());
        // Calling equals on the constant tolerates a null status: a status of 1 gives 1, while any
        // other value or null gives 0.
        advertConsumeExceptionDto.setValidateStatus(PUT_IN.equals(advertDto.getValidStatus()) ? PUT_IN : SUSPEND);
        advertConsumeExceptionDto.setAdvertName(advertDto.getName());
        List<DiagnoseInfo> diagnoseInfos = JSONObject.parseArray(advertConsumeExceptionDO.getDiagnoseResult(), DiagnoseInfo.class);
        advertConsumeExceptionDto.setDiagNoseDetailInfos(diagnoseInfos);
        advertConsumeExceptionDto.setGmtCreate(advertConsumeExceptionDO.getGmtCreate());
        advertConsumeExceptionDto.setGmtModified(advertConsumeExceptionDO.getGmtModified());
        return advertConsumeExceptionDto;
    }
}
