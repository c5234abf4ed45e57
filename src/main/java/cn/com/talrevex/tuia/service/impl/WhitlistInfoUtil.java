/*
 * Holds the rules that combine an activity whitelist with a slot whitelist, keyed by the two
 * modes. Each rule builds a new WhitlistInfo from a fresh copy of the input sets, so the inputs
 * stay unchanged.
 */
package cn.com.talrevex.tuia.service.impl;

import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.BiFunction;

class WhitlistInfoUtil {

    /**
     * Filled once in the static block with all four ONLY/OPTIMIZATION pairs, using keys from
     * generateKey.
     */
    static final Map<String, BiFunction<WhitlistInfo, WhitlistInfo, WhitlistInfo>> functionMap = new ConcurrentHashMap<>();
    static {
        // 活动+媒体=ONLY
        functionMap.put(generateKey(WhitlistInfo.ONLY,WhitlistInfo.ONLY),  (BiFunction<WhitlistInfo, WhitlistInfo, WhitlistInfo>)(activityInfo, slotInfo)->{
            WhitlistInfo whitlistInfo = new WhitlistInfo();
            whitlistInfo.setMode(WhitlistInfo.ONLY);
            whitlistInfo.setOnlyMode(WhitlistInfo.BOTH);
            // With both lists ONLY, only ids present in both stay, e.g. {1,2,3} and {2,4} give
            // {2}. The result may be empty, which leaves the caller no candidates.
            Set<Long> mergeSet = new HashSet<>(activityInfo.getWhiteList());
            mergeSet.retainAll(slotInfo.getWhiteList());
            whitlistInfo.setWhiteList(mergeSet);
            return whitlistInfo;
        });
        // 活动+红包=ONLY
        functionMap.put(generateKey(WhitlistInfo.ONLY,WhitlistInfo.OPTIMIZATION),  (BiFunction<WhitlistInfo, WhitlistInfo, WhitlistInfo>)(activityInfo, slotInfo)->{
            WhitlistInfo whitlistInfo = new WhitlistInfo();
            whitlistInfo.setMode(WhitlistInfo.ONLY);
            // An ONLY activity list overrides an OPTIMIZATION slot list, and the slot list is
            // ignored.
            whitlistInfo.setOnlyMode(WhitlistInfo.ACTIVITY);
            Set<Long> mergeSet = new HashSet<>(activityInfo.getWhiteList());
            whitlistInfo.setWhiteList(mergeSet);
            return whitlistInfo;
        });
        // 优化+媒体=ONLY
        functionMap.put(generateKey(WhitlistInfo.OPTIMIZATION,WhitlistInfo.ONLY),  (BiFunction<WhitlistInfo, WhitlistInfo, WhitlistInfo>)(activityInfo, slotInfo)->{
            WhitlistInfo whitlistInfo = new WhitlistInfo();
            whitlistInfo.setMode(WhitlistInfo.ONLY);
            // onlyMode APP makes the caller skip the activity's fixed-order direction.
            whitlistInfo.setOnlyMode(WhitlistInfo.APP);
            Set<Long> mergeSet = new HashSet<>(slotInfo.getWhiteList());
            whitlistInfo.setWhiteList(mergeSet);
            return whitlistInfo;
        });
        // 优化+红包=OPTIMIZATION
        functionMap.put(generateKey(WhitlistInfo.OPTIMIZATION,WhitlistInfo.OPTIMIZATION),  (BiFunction<WhitlistInfo, WhitlistInfo, WhitlistInfo>)(activityInfo, slotInfo)->{
            WhitlistInfo whitlistInfo = new WhitlistInfo();
            // With both lists OPTIMIZATION, the union is taken, e.g. {1,2} and {2,3} give {1,2,3};
            // onlyMode stays null.
            whitlistInfo.setMode(WhitlistInfo.OPTIMIZATION);
            Set<Long> mergeSet = new HashSet<>(activityInfo.getWhiteList());
            mergeSet.addAll(slotInfo.getWhiteList());
            whitlistInfo.setWhiteList(mergeSet);
            return whitlistInfo;
        });

    }

    /**
     * Order matters: the activity mode comes first and the slot mode second, e.g. (2,1) gives
     * "2#1".
     */
    static String generateKey(Integer mode1, Integer mode2) {
        return mode1 + "#" + mode2;
    }
}
