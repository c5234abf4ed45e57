/*
 * Groups three record lists that are returned together: the user's own withdraw records, recent
 * withdraw records for the media, and exchange records. Each setter keeps the passed list
 * reference itself, so later changes the caller makes to that list show through here.
 */
package cn.com.talrevex.tuia.ecb.center.happy.dto;

import cn.com.talrevex.tuia.ecb.center.draw.dto.v2.DrawWithdrawRecordDTO;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.List;

public class HappyClearWithdrawRecordDTO implements Serializable {

    private static final long serialVersionUID = -4679675421475287946L;

    @ApiModelProperty(value = "个人的")
    private List<DrawWithdrawRecordDTO> personal;

    /**
     * The limit of 50 named in the annotation is not applied by this class, which holds whatever
     * list was set.
     */
    @ApiModelProperty(value = "媒体的最近50条")
    private List<DrawWithdrawRecordDTO> recently;

    @ApiModelProperty(value = "兑换的记录")
    private List<HappyClearUserExchangeRecordDTO> exchangeList;

    public List<DrawWithdrawRecordDTO> getPersonal() {
        return personal;
    }

    public List<DrawWithdrawRecordDTO> getRecently() {
        return recently;
    }

    public List<HappyClearUserExchangeRecordDTO> getExchangeList() {
        return exchangeList;
    }


    public void setPersonal(List<DrawWithdrawRecordDTO> personal) {
        this.personal = personal;
    }

    public void setRecently(List<DrawWithdrawRecordDTO> recently) {
        this.recently = recently;
    }

    public void setExchangeList(List<HappyClearUserExchangeRecordDTO> exchangeList) {
        this.exchangeList = exchangeList;
    }
}
