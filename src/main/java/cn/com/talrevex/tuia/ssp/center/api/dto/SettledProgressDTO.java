/*
 * Carries one media account's settlement progress as a serializable value: prepaid status with its
 * change history, balances, and unsettled and uninvoiced amounts split into hcdj, hegs and hz
 * parts, plus warning texts and a level.
 */
package cn.com.talrevex.tuia.ssp.center.api.dto;

import lombok.Data;

import java.io.Serializable;
import java.util.List;

/**
 * Lombok generates getters, setters, equals, hashCode and toString over every field, so adding a
 * field also changes equality.
 */
@Data
public class SettledProgressDTO implements Serializable {

    /**
     * Fixed so serialized instances stay readable after recompiling; changing it makes older
     * streams fail to deserialize.
     */
    private static final long serialVersionUID = -7438430843571782375L;

    // 媒体账号id
    private Long mediaId;
    // 联系人
    private String accountOpenman;
    // 媒体预付状态
    private Integer prePayStatus;
    // 预付变更记录
    private List<SettledProgressPrePayStatusHistoryDTO> changeHistoryList;
    // 稿费结余
    private Long balance;
    // 预存款
    private Long prePayBalance;
    // hcdj预存款
    private Long hcdjPrePayBalance;
    // hegs预存款
    private Long hegsPrePayBalance;
    // hz预存款
    private Long hzPrePayBalance;
    // 未结算稿费
    private Long unbilledAmount;
    // hcdj未结算稿费
    private Long hcdjUnbilledAmount;
    // hegs未结算稿费
    private Long hegsUnbilledAmount;
    // hz未结算稿费
    private Long hzUnbilledAmount;
    // 发票预警
    private String invoicePrewarning;
    // hcdj未开发票稿费
    private Long invoiceHcdjUnbilledAmount;
    // hegs未开发票稿费
    private Long invoiceHegsUnbilledAmount;
    // hz未开发票稿费
    private Long invoiceHzUnbilledAmount;
    // 稿费预警
    private String settledPrewarning;
    // 稿费超预警
    private List settledPrewarningList;
    // 增值服务消耗
    private Long valueAddedConsume;
    // 预存款消耗比例
    private String ratio;
    // 预警等级
    private Integer prewarningLevel;

}
