/*
 * Builds small experiment trees by hand and checks how SceneUtils.resolve walks them: a scene
 * holds domains, a domain holds layers, and each layer uses a hash of the consumer or device id to
 * choose the one experiment whose flow range covers it. The result lists the chosen experiment ids
 * and the arguments of the chosen experiment. Tests cover stable assignment, several layers, the
 * rule for a domain under the scene, flow text without a comma, empty layers, a layer with no
 * diversion type and a missing consumer id.
 */
package cn.com.talrevex.tuia.pangea.center.api.utils;

import cn.com.talrevex.tuia.pangea.center.api.dto.dayu.SceneConfig;
import cn.com.talrevex.tuia.pangea.center.api.enums.ArgumentType;
import cn.com.talrevex.tuia.pangea.center.api.enums.DiversionTypeEnum;
import cn.com.talrevex.tuia.pangea.center.api.rsp.DayuResult;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import org.junit.jupiter.api.Test;

import static org.assertj.core.api.Assertions.assertThat;
import static org.assertj.core.api.Assertions.assertThatThrownBy;

/**
 * Experiment diversion: scene -> domain -> layer (hashes the id) -> experiments that own a flow range.
 */
class SceneUtilsTest {

    /**
     * Each node gets an argument arg equal to v plus its id, so the result's arguments show which
     * node supplied them.
     */
    private static SceneConfig node(Long id, String type, String flowRate, SceneConfig... children) {
        SceneConfig config = new SceneConfig();
        config.setId(id);
        config.setName("node" + id);
        config.setType(type);
        config.setFlowRate(flowRate);
        config.setArguments(Collections.singletonMap("arg", "v" + id));
        // An empty varargs gives an empty child list, not null.
        config.setConfigList(Arrays.asList(children));
        return config;
    }

    private static SceneConfig layer(Long id, DiversionTypeEnum diversion, SceneConfig... experiments) {
        // A layer itself spans the full 1,100 range; its name and diversion are set after node
        // builds it.
        SceneConfig layer = node(id, "layer", "1,100", experiments);
        layer.setName("层响应式插件ABTest_124_" + id);
        layer.setDiversion(diversion.getType());
        return layer;
    }

    private static SceneConfig halves(long layerId, DiversionTypeEnum diversion) {
        // Two experiments with ids layerId + 1 and layerId + 2 split the range at 50: for layer
        // 10, experiment 11 takes 1 to 50 and 12 takes 51 to 100.
        return layer(layerId, diversion, node(layerId + 1, "experiment", "1,50"), node(layerId + 2, "experiment", "51,100"));
    }

    private static Map<ArgumentType, Object> consumer(long consumerId) {
        Map<ArgumentType, Object> params = new HashMap<>();
        params.put(ArgumentType.CONSUMER_ID, consumerId);
        // The device id is derived from the consumer id, so device-hash layers are also fixed for
        // each consumer.
        params.put(ArgumentType.DEVICE_ID, "device-" + consumerId);
        return params;
    }

    @Test
    void eachLayerPutsAConsumerInExactlyOneExperimentAndAlwaysTheSameOne() {
        SceneConfig scene = node(1L, "scene", null, node(2L, "domain", "1,100", halves(10L, DiversionTypeEnum.CONSUMER_ID_HASH)));
        Set<Long> seen = new HashSet<>();
        for (long consumerId = 1000; consumerId < 1040; consumerId++) {
            DayuResult result = SceneUtils.resolve(scene, consumer(consumerId));
            assertThat(result.getExpIds()).hasSize(1).isSubsetOf(11L, 12L);
            // The arguments come from the chosen experiment: if it is 11, the map holds arg = v11.
            assertThat(result.getArguments()).containsEntry("arg", "v" + result.getExpIds().get(0));
            // Resolving again must give the same id, so the choice depends only on the hashed id,
            // not on chance.
            assertThat(SceneUtils.resolve(scene, consumer(consumerId)).getExpIds()).isEqualTo(result.getExpIds());
            seen.addAll(result.getExpIds());
        }
        // Forty consecutive consumer ids must land in both halves, which fails if the hash sends
        // them all to one side.
        assertThat(seen).as("both halves receive traffic").containsExactlyInAnyOrder(11L, 12L);
    }

    @Test
    void deviceHashLayersAndSeveralLayersGiveSortedIdsFromEveryLayer() {
        SceneConfig scene = node(1L, "scene", null, node(2L, "domain", "1,100",
                halves(40L, DiversionTypeEnum.DEVICE_ID_HASH), halves(20L, DiversionTypeEnum.CONSUMER_ID_HASH)));

        DayuResult result = SceneUtils.resolve(scene, consumer(7L));

        // The layer with id 40 is listed before the layer with id 20, yet ids come back ascending:
        // the 2x id first, then the 4x id.
        assertThat(result.getExpIds()).hasSize(2).isSorted();
        assertThat(result.getExpIds().get(0)).isIn(21L, 22L);
        assertThat(result.getExpIds().get(1)).isIn(41L, 42L);
    }

    @Test
    void domainUnderTheRootIsHitOnlyWhenItsRangeReachesOneHundred() {
        // The domain directly under the scene is hit only when its range reaches 100: 1,99 gives
        // nothing, while 100,100 is enough.
        SceneConfig partial = node(1L, "scene", null, node(2L, "domain", "1,99", halves(10L, DiversionTypeEnum.CONSUMER_ID_HASH)));
        SceneConfig full = node(1L, "scene", null, node(2L, "domain", "100,100", halves(10L, DiversionTypeEnum.CONSUMER_ID_HASH)));

        assertThat(SceneUtils.resolve(partial, consumer(5L)).getExpIds()).isEmpty();
        assertThat(SceneUtils.resolve(full, consumer(5L)).getExpIds()).hasSize(1);
    }

    @Test
    void flowWithoutCommaAlwaysHitsAndEmptyNodesAddNothing() {
        // Flow text with no comma, here all, counts as a hit at both the domain and the
        // experiment.
        SceneConfig scene = node(1L, "scene", null, node(2L, "domain", "all",
                layer(10L, DiversionTypeEnum.CONSUMER_ID_HASH, node(11L, "experiment", "all")),
                layer(20L, DiversionTypeEnum.CONSUMER_ID_HASH)));

        // Layer 20 has no experiments and adds no id; resolving a null scene gives an empty list,
        // not an error.
        assertThat(SceneUtils.resolve(scene, consumer(3L)).getExpIds()).containsExactly(11L);
        assertThat(SceneUtils.resolve(null, consumer(3L)).getExpIds()).isEmpty();
    }

    @Test
    void layerWithoutADiversionTypeStillPutsTheConsumerInOneExperiment() {
        SceneConfig layer = halves(10L, DiversionTypeEnum.CONSUMER_ID_HASH);
        // A null diversion must neither leave the layer empty nor fail.
        layer.setDiversion(null);
        SceneConfig scene = node(1L, "scene", null, node(2L, "domain", "1,100", layer));

        assertThat(SceneUtils.resolve(scene, consumer(5L)).getExpIds()).hasSize(1).isSubsetOf(11L, 12L);
    }

    @Test
    void consumerHashWithoutAConsumerIdFails() {
        SceneConfig scene = node(1L, "scene", null, node(2L, "domain", "1,100", halves(10L, DiversionTypeEnum.CONSUMER_ID_HASH)));

        // With empty params the consumer-hash layer finds no consumer id and fails with
        // NullPointerException instead of giving an empty result.
        assertThatThrownBy(() -> SceneUtils.resolve(scene, new HashMap<>())).isInstanceOf(NullPointerException.class);
    }
}
