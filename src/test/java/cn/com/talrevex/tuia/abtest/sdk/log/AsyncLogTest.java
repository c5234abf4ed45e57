/*
 * Checks the JSON entries that AsyncLog puts on its queue for an A/B request. One overload records
 * a request that found no experiment, and another records the per-layer results of a plan. The
 * plan field of an entry is itself a JSON array stored as a string, so queuedPlan parses it back
 * before the layers are read. The queue keeps call order, which the polls rely on.
 */
package cn.com.talrevex.tuia.abtest.sdk.log;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.talrevex.tuia.abtest.api.dto.ABRequestDto;
import com.talrevex.tuia.abtest.api.dto.ABResultDto;
import com.talrevex.tuia.abtest.api.dto.TestSlotPlanDTO;

import java.util.Arrays;

import org.junit.jupiter.api.Test;

import static org.assertj.core.api.Assertions.assertThat;

class AsyncLogTest {

    private final AsyncLog asyncLog = new AsyncLog();

    private static ABRequestDto request(String rid) {
        ABRequestDto request = new ABRequestDto();
        request.setDeviceId("device-1");
        request.setSlotId(9L);
        request.setLayerCode("L1");
        request.setRid(rid);
        return request;
    }

    private JSONArray queuedPlan(JSONObject entry) {
        return JSON.parseArray(entry.getString("plan"));
    }

    @Test
    void requestWithoutExperimentIsLoggedAsAMissOfItsLayer() {
        // A blank rid is left out of the entry entirely, while r1 is kept.
        asyncLog.setInnerLog(request(" "));
        asyncLog.setInnerLog(request("r1"));

        JSONObject noRid = asyncLog.queue.poll();
        assertThat(noRid.getString("device_id")).isEqualTo("device-1");
        assertThat(noRid).doesNotContainKey("rid");
        // With no experiment, the only layer entry is the request's own layer code, marked as not
        // hit.
        JSONObject layer = queuedPlan(noRid).getJSONObject(0);
        assertThat(layer.getString("layer_code")).isEqualTo("L1");
        assertThat(layer.getInteger("is_hit")).isEqualTo(0);
        assertThat(asyncLog.queue.poll().getString("rid")).isEqualTo("r1");
    }

    @Test
    void onlySuccessfulLayersAreLoggedAsHitsWithTheirGroup() {
        TestSlotPlanDTO plan = new TestSlotPlanDTO();
        plan.setPlanId(7L);
        ABResultDto hit = new ABResultDto(true);
        hit.setLayerCode("L1");
        hit.setGroupId("g1");
        ABResultDto miss = new ABResultDto(false, "L2", "none");
        // The failed result carries a group id too, to show that a miss never logs one.
        miss.setGroupId("ignored");

        asyncLog.setInnerLog(plan, Arrays.asList(hit, miss), request(null));

        JSONObject entry = asyncLog.queue.poll();
        assertThat(entry.getLong("plan_id")).isEqualTo(7L);
        JSONArray layers = queuedPlan(entry);
        // Layers are logged in the order of the result list: the hit first with its group, then
        // the miss without one.
        assertThat(layers.getJSONObject(0).getInteger("is_hit")).isEqualTo(1);
        assertThat(layers.getJSONObject(0).getString("group_id")).isEqualTo("g1");
        assertThat(layers.getJSONObject(1).getInteger("is_hit")).isEqualTo(0);
        assertThat(layers.getJSONObject(1)).doesNotContainKey("group_id");
    }
}
