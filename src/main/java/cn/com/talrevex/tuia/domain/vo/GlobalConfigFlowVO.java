/*
 * Parsed form of a global flow setting: the condition becomes a fastjson JSONObject and the item
 * values a JSONArray, matching GlobalConfigFlowDto's raw text.
 */
package cn.com.talrevex.tuia.domain.vo;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import java.io.Serializable;
import lombok.Data;

/**
 * A global flow setting: its item, condition and value list.
 */
@Data
public class GlobalConfigFlowVO implements Serializable {

    private static final long serialVersionUID = 519941932095296182L;

    private Integer configItem;

    private JSONObject configConditionValue;

    private JSONArray configItemValue;
}
