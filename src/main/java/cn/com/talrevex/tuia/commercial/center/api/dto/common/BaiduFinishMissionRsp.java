/*
 * Carries the outcome of a mission check as a completion flag plus an explanatory message,
 * serializable as a whole.
 */
package cn.com.talrevex.tuia.commercial.center.api.dto.common;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.io.Serializable;

/**
 * 百度Rsp
 *
 **/
@Data
@AllArgsConstructor
@NoArgsConstructor
public class BaiduFinishMissionRsp implements Serializable {

    /**
     * Fixed value, so serialized copies keep matching while the fields stay compatible.
     */
    private static final long serialVersionUID = -2174209718577090576L;
    /**
     * 是否完成任务
     * true 完成
     * false 未完成
     */
    private boolean finishMission;
    /**
     * 任务说明
     */
    private String finishMsg;
}
