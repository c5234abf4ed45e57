/*
 * Manages the shield list. It bulk-adds app and slot ids read from a two-column CSV, and adds one
 * app or slot with its related media ids. It can also remove the shield and test marks from a
 * slot. Every write goes through RemoteAppSlotFlowService. addOrUpdateShieldStatus first asks
 * AppAndSlotService which requested ids exist, so it can report the rest back as text.
 */
package cn.com.talrevex.tuia.pangea.manager.biz.service.flowmanager;

import cn.com.talrevex.tuia.pangea.center.api.constant.MediaTypeEnum;
import cn.com.talrevex.tuia.pangea.center.api.remoteservice.RemoteAppSlotFlowService;
import cn.com.talrevex.tuia.pangea.center.api.req.flowmanager.ReqOperateShieldDto;
import cn.com.talrevex.tuia.pangea.center.api.req.flowmanager.ReqUpdateStatusDto;
import cn.com.talrevex.tuia.pangea.manager.biz.service.appslot.AppAndSlotService;
import cn.com.talrevex.tuia.pangea.manager.common.constants.ErrorCode;
import cn.com.talrevex.tuia.pangea.manager.common.exception.MediaManagerException;
import cn.com.talrevex.tuia.pangea.manager.common.model.UploadAppSlotRsp;

import com.google.common.collect.Lists;

import java.io.IOException;
import java.util.List;
import java.util.Objects;
import java.util.stream.Collectors;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.jumpmind.symmetric.csv.CsvReader;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class ShieldSheetService {
    /**
     * The suffix added after ids that were not found.
     */
    private static final String DESC = "不存在";
    private static final String EMPTY = "";
    private static final String UPDATE_FAIL = "更新数量为0";
    /**
     * A cell holding "0" counts as having no id.
     */
    private static final String UPDATE_ZERO = "0";

    @Autowired
    private AppAndSlotService mAppAndSlotService;
    @Autowired
    private RemoteAppSlotFlowService mRemoteAppSlotFlowService;

    /**
     * 从CSV文件中读取应用 Id 和广告位Id信息,
     * 批量加入屏蔽列表并返回读取到的数量
     */
    public UploadAppSlotRsp uploadShieldList(CsvReader reader) throws MediaManagerException, IOException {
        // These are lists, not sets, so a repeated id is sent and counted twice.
        List<Long> appIdSet = Lists.newArrayList();
        List<Long> slotIdSet = Lists.newArrayList();

        // A file with no records skips parsing, and empty lists are still sent to the remote
        // service.
        if (reader.readRecord()) {
            String[] headerValues = reader.getValues();

            // 校验 头部 表头信息
            checkHeaders(headerValues);

            while (true) {
                // 读取每一行的数据
                if (!reader.readRecord()) {
                    break;
                }
                String[] values = reader.getValues();
                if (values != null && values.length != 0) {
                    // Blank or "0" cells are skipped, and a non-numeric cell throws
                    // NumberFormatException. For example, the row "12,0" adds app 12 and no slot.
                    if (StringUtils.isNotBlank(values[0]) && !values[0].equals(UPDATE_ZERO)) {
                        appIdSet.add(new Long(values[0]));
                    }

                    // The length guard lets single-column rows contribute an app id only.
                    if (values.length > 1 && StringUtils.isNotBlank(values[1]) && !values[1].equals(UPDATE_ZERO)) {
                        slotIdSet.add(new Long(values[1]));
                    }

                }
            }
        }
        ReqUpdateStatusDto req = new ReqUpdateStatusDto();
        req.setAppIds(appIdSet);
        req.setSlotIds(slotIdSet);
        // Both id lists are sent in one request, with the shield flag set to 1.
        req.setBlackDeleted((byte) 1);
        Integer result = mRemoteAppSlotFlowService.uploadBatchShieldList(req);
        // The counts are the sizes of the parsed lists, not the remote count. With 3 app ids and 2
        // slot ids, any positive result gives (3, 2).
        if (result > 0) {
            return new UploadAppSlotRsp(appIdSet.size(), slotIdSet.size());
        }
        return new UploadAppSlotRsp(0, 0);
    }

    /**
     * 新增媒体 02 广告位,屏蔽
     * 返回系统中不存在的 id,不会添加到屏蔽列表中
     */
    @SuppressWarnings("Duplicates")
    public String addOrUpdateShieldStatus(ReqOperateShieldDto req) {
        // 根据该 ID 去获取查询相关的 号
        List<Long> longList = mAppAndSlotService.queryMediasInfo(req);
        ReqUpdateStatusDto dto = new ReqUpdateStatusDto();
        dto.setBlackDeleted((byte) 1);

        // The operate type is looked up in MEDIA_TYPE_MAP. A type with no entry gives null, and
        // switching on null throws NullPointerException.
        switch ((MediaTypeEnum) MediaTypeEnum.MEDIA_TYPE_MAP.get(req.getOperateType())) {
            case SLOT:
                dto.setSlotId(req.getOneId());
                dto.setSlotIds(longList);
                break;
            case APP:
                dto.setAppId(req.getOneId());
                dto.setAppIds(longList);
                break;
            // Any other type sends a request with only the shield flag set.
            default:
                break;
        }
        int num = mRemoteAppSlotFlowService.addOrUpdateStatus(dto);
        // Zero updated rows returns the failure text before any missing ids are checked.
        if (0 == num) {
            return UPDATE_FAIL;
        }
        // Keeps the requested values that queryMediasInfo did not return. For example, values [1,
        // 2, 3] against found [1, 3] leave [2].
        List noAdd = req.getValueList().stream().filter(a -> !longList.contains(a)).collect(Collectors.toList());
        if (CollectionUtils.isNotEmpty(noAdd)) {
            // The ids that were not found are joined, followed by the not-found suffix.
            return StringUtils.join(noAdd) + DESC;
        }
        // An empty string means every requested id existed and the update went through.
        return EMPTY;
    }

    /**
     * 移除屏蔽和测试标
     */
    public Boolean removeTestAppSlotShield(ReqUpdateStatusDto req) {
        // Without a slotId nothing is sent and false is returned; otherwise true means at least
        // one row changed.
        if (Objects.nonNull(req.getSlotId())) {
            return mRemoteAppSlotFlowService.removeTestAppSlotShield(req).intValue() > 0;
        }
        return false;
    }

    /**
     * 校验表头信息
     */
    private void checkHeaders(String[] values) throws MediaManagerException {
        // Only checks that two non-blank header cells exist; their text is not compared. A null
        // record or a blank cell gives E0700045.
        if (values == null) {
            throw new MediaManagerException(ErrorCode.E0700045);
        }
        // A header with fewer than two columns gives E0700046.
        if (values.length < 2) {
            throw new MediaManagerException(ErrorCode.E0700046);
        }
        String header1 = values[0];
        String header2 = values[1];
        if (StringUtils.isBlank(header1)) {
            throw new MediaManagerException(ErrorCode.E0700045);
        }
        if (StringUtils.isBlank(header2)) {
            throw new MediaManagerException(ErrorCode.E0700045);
        }
    }

}
