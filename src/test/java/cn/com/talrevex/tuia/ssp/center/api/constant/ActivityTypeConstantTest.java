/*
 * Checks how ActivityTypeConstant labels an activity type. getTypeText looks the type up in one
 * fixed table. getTypeTextBySource first picks a table by request source: the page table for the
 * flow guide page, the fixed table for one source, and the caller's map for another. Any other
 * source gives an empty label.
 */
package cn.com.talrevex.tuia.ssp.center.api.constant;

import java.util.Collections;
import java.util.Map;

import org.junit.jupiter.api.Test;

import static org.assertj.core.api.Assertions.assertThat;
import static org.assertj.core.api.Assertions.assertThatThrownBy;

/**
 * Activity type labels: a fixed table for ordinary activities, a page table for the direct guide page, a caller map for hot tasks.
 */
class ActivityTypeConstantTest {

    @Test
    void fixedTableLabelsKnownTypesAndUnknownOnes() {
        assertThat(ActivityTypeConstant.getTypeText(ActivityTypeConstant.TYPE_SECONDS_KILL)).isEqualTo("周三必抢");
        assertThat(ActivityTypeConstant.getTypeText(ActivityTypeConstant.TYPE_TALREVEX_SEC_KILL)).isEqualTo("兑吧秒杀活动");
        // Type 10 is not in the fixed table, and null is accepted here; both fall back to the
        // unknown label.
        assertThat(ActivityTypeConstant.getTypeText(10)).isEqualTo("未知");
        assertThat(ActivityTypeConstant.getTypeText(null)).isEqualTo("未知");
    }

    @Test
    void labelDependsOnTheSource() {
        Map<Integer, String> hotTasks = Collections.singletonMap(7, "热任务七");

        assertThat(ActivityTypeConstant.getTypeTextBySource(ActivityConstant.REQ_ACT_SOURCE_FLOW_GUIDE_PAGE, 2, hotTasks)).isEqualTo("活动中心");
        // Type 4 is not in the page table and gives an empty string, not the unknown label.
        assertThat(ActivityTypeConstant.getTypeTextBySource(ActivityConstant.REQ_ACT_SOURCE_FLOW_GUIDE_PAGE, 4, hotTasks)).isEmpty();
        // For this source the fixed table wins, so type 7 gets its fixed label even though the
        // caller map also has an entry for 7.
        assertThat(ActivityTypeConstant.getTypeTextBySource(ActivityConstant.REQ_ACT_SOURCE_TALREVEX, 7, hotTasks)).isEqualTo("刮刮乐");
        // For this source the label comes from the caller's map, and a null map gives an empty
        // string.
        assertThat(ActivityTypeConstant.getTypeTextBySource(ActivityConstant.REQ_ACT_SOURCE_TUIA, 7, hotTasks)).isEqualTo("热任务七");
        assertThat(ActivityTypeConstant.getTypeTextBySource(ActivityConstant.REQ_ACT_SOURCE_TUIA, 7, null)).isEmpty();
        // A source with no table, like a null source, gives an empty string.
        assertThat(ActivityTypeConstant.getTypeTextBySource(ActivityConstant.REQ_ACT_SOURCE_PLUGIN, 7, hotTasks)).isEmpty();
        assertThat(ActivityTypeConstant.getTypeTextBySource(null, 7, hotTasks)).isEmpty();
    }

    @Test
    void guidePageNeedsAType() {
        // Unlike getTypeText, the guide-page lookup does not accept a null type and throws.
        assertThatThrownBy(() -> ActivityTypeConstant.getTypeTextBySource(ActivityConstant.REQ_ACT_SOURCE_FLOW_GUIDE_PAGE, null, null))
                .isInstanceOf(NullPointerException.class);
    }
}
