/*
 * Assigns a request first to a test plan and then to a group inside that plan. Each step maps the
 * request to an integer bucket and takes the first candidate whose percent-district set contains
 * it. When domain mode is off and the plan's split type is 1, the bucket comes from Random.
 * Otherwise it comes from an MD5-based string hash, so a device gets the same bucket on every
 * call. layerHash expects a plan chosen by domainHash, or a plan from ABTestFilter.filter.
 */
package cn.com.talrevex.tuia.abtest.sdk.hash;

import com.talrevex.tuia.abtest.api.dto.ABRequestDto;
import com.talrevex.tuia.abtest.api.dto.ABResultDto;
import com.talrevex.tuia.abtest.api.dto.TestPlanGroupDTO;
import com.talrevex.tuia.abtest.api.dto.TestSlotPlanDTO;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.Random;

import org.apache.commons.codec.digest.DigestUtils;

public class HashSplitFlow {
    /**
     * 随机数
     */
    private final static Random random = new Random();

    /**
     * 一次域hash
     */
    public static TestSlotPlanDTO domainHash(List<TestSlotPlanDTO> testPlans, ABRequestDto request, Boolean isDomain, Integer domainPercent) {
        int domainHash = 0;
        // In domain mode the bucket spans 0 to 99. Otherwise it spans 0 to 99 minus domainPercent;
        // for example, domainPercent 20 gives 0 to 79. A domainPercent of 100 makes nextInt or %
        // throw, and the split type is read only from the first plan, so an empty list throws.
        if (isDomain) {
            domainHash = hash(request.getDeviceId()) % 100;
        } else {
            if (Objects.equals(testPlans.get(0).getTestPlan().getSplitType(), 1)) {
                domainHash = random.nextInt(100 - domainPercent);
            } else {
                domainHash = hash(request.getDeviceId() + request.getSlotId() + request.getLayerCode()) % (100 - domainPercent);
            }
        }
        TestSlotPlanDTO current = null;
        // Returns null when no plan's set contains the bucket.
        for (TestSlotPlanDTO slotPlan : testPlans) {
            if (slotPlan.getPercentDistrictSet().contains(domainHash)) {
                current = slotPlan;
                break;
            }
        }
        return current;
    }

    /**
     * 二次域hash
     */
    public static List<ABResultDto> layerHash(TestSlotPlanDTO planDTO, ABRequestDto request, boolean isAdvert, Boolean isDomain) {
        int layerHash = 0;
        if (isDomain) {
            // Domain mode hashes the device id with the plan id, so a device gets the same group
            // for a plan regardless of slot or layer code.
            layerHash = hash(request.getDeviceId() + planDTO.getPlanId()) % 100;
        } else {
            if (Objects.equals(planDTO.getTestPlan().getSplitType(), 1)) { // 选择基于流量分配
                layerHash = random.nextInt(100);
            } else { // 选择基于用户分配
                // The advert variant leaves out the slot id, so a device lands in the same group
                // for a plan and layer across all slots.
                layerHash = isAdvert ? (hash(request.getDeviceId() + request.getLayerCode() + planDTO.getPlanId()) % 100)
                        : (hash(request.getDeviceId() + request.getSlotId() + request.getLayerCode() + planDTO.getPlanId()) % 100);
            }
        }

        List<TestPlanGroupDTO> groups = planDTO.getTestPlan().getTestPlanGroups().get(request.getLayerCode());
        TestPlanGroupDTO current = null;
        for (TestPlanGroupDTO group : groups) {
            if (group.getPercentDistrictSet().contains(layerHash)) {
                current = group;
                break;
            }
        }
        ABResultDto result;
        if (current != null) {
            result = new ABResultDto(true);
            result.setLayerCode(current.getTestLayerCode());
            result.setGroupId(current.getGroupId());
            result.setGroupName(current.getGroupName());
            result.setTestType(current.getTestType());
            result.setTestValue(current.getTestValue());
            result.setPlanId(planDTO.getPlanId());
            result.setDomainStatus(isDomain ? 1 : 0);
        } else {
            // No group claimed the bucket; the message carries the bucket value.
            result = new ABResultDto(false, request.getLayerCode(), "没有分流到测试组 hash:" + layerHash);
        }
        List<ABResultDto> results = new ArrayList<>();
        results.add(result);
        return results;
    }

    /**
     * 字符串hash函数
     */
    public static int hash(String str) {
        // md5Hex gives a 32-character hex string, so hash starts at 32. Each character is mixed in
        // by a left shift of 5, an arithmetic right shift of 27 and an XOR.
        String HashStr = DigestUtils.md5Hex(str);

        int hash = HashStr.length();
        for (int i = 0; i < HashStr.length(); i++) {
            hash = (hash << 5) ^ (hash >> 27) ^ HashStr.charAt(i);
        }

        // Clearing the sign bit makes the result non-negative, so callers' % 100 yields 0 to 99.
        int hashCode = hash & 0x7FFFFFFF;
        return hashCode < 0 ? -hashCode : hashCode;
    }
}
