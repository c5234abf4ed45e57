/*
 * Request wrapping a list of WeChatDomainAlarmDto entries. The getter returns the stored list
 * itself, so edits made through it change this request. The list is null until set.
 */
package cn.com.talrevex.tuia.ssp.center.api.dto;

import java.io.Serializable;
import java.util.List;

/**
 * 入参
 */

public class WeChatDomainAlarmReq  implements Serializable {
    private static final long serialVersionUID = 3612738478567614949L;
    private List<WeChatDomainAlarmDto> alarmList;

    public List<WeChatDomainAlarmDto> getAlarmList() {
        return alarmList;
    }

    public void setAlarmList(List<WeChatDomainAlarmDto> alarmList) {
        this.alarmList = alarmList;
    }
}
