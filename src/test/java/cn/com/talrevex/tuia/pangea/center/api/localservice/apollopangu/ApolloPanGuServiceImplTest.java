/*
 * Tests the config switch service without a Spring context: a mocked remote lookup serves values
 * from a map keyed by the request's key string, and returns null for keys not in the map. The
 * remote client is set by reflection and the cache timings are assigned before init, which is the
 * last step of setup. The tests cover the static device-hash split into percentage groups, reading
 * a ratio or a switch out of a JSON resource map, the hash-shut report, and refresh with a blank
 * key.
 */
package cn.com.talrevex.tuia.pangea.center.api.localservice.apollopangu;

import cn.com.talrevex.tuia.pangea.center.api.dto.apollo.ApolloKeyValueDTO;
import cn.com.talrevex.tuia.pangea.center.api.dto.apollo.DeviceHashShutDTO;
import cn.com.talrevex.tuia.pangea.center.api.remoteservice.RemoteApolloKeyValueService;

import java.util.HashMap;
import java.util.Map;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.springframework.test.util.ReflectionTestUtils;

import static org.assertj.core.api.Assertions.assertThat;
import static org.mockito.ArgumentMatchers.any;
import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.when;

/**
 * Pangu switches from remote config, and the device-hash split that puts a device in a group of a percentage.
 */
class ApolloPanGuServiceImplTest {

    private final Map<String, String> remoteValues = new HashMap<>();
    private final ApolloPanGuServiceImpl service = new ApolloPanGuServiceImpl();

    @BeforeEach
    void wire() {
        RemoteApolloKeyValueService remote = mock(RemoteApolloKeyValueService.class);
        when(remote.selectApolloKeyValue(any())).thenAnswer(call -> {
            // Every lookup goes through this answer, so a test can fill remoteValues before
            // calling the service.
            String keyStr = call.<ApolloKeyValueDTO>getArgument(0).getKeyStr();
            if (!remoteValues.containsKey(keyStr)) {
                return null;
            }
            ApolloKeyValueDTO dto = new ApolloKeyValueDTO();
            dto.setKeyIdMapStr(remoteValues.get(keyStr));
            return dto;
        });
        ReflectionTestUtils.setField(service, "remoteApolloKeyValueService", remote);
        service.APOLLO_EXPIRE_REFRESH_SECONDS = 5;
        service.APOLLO_EXPIRE_DEL_SECONDS = 7200;
        service.init();
    }

    @Test
    void splitHitsOnlyBelowTheRatioAndSharesItEquallyBetweenGroups() {
        for (int i = 0; i < 200; i++) {
            String device = "device" + i;
            int bucket = ApolloPanGuServiceImpl.sGetHashValue("split", device);
            assertThat(bucket).isBetween(0, 99);
            // Ratio 50 with 2 groups: buckets 0 to 24 give group 1, 25 to 49 give group 2, and 50
            // to 99 give 0, meaning no hit; bucket 30 gives 2.
            assertThat(ApolloPanGuServiceImpl.sGetDeviceHashShunt("split", device, 2, 50)).isEqualTo(bucket < 25 ? 1 : bucket < 50 ? 2 : 0);
            // A null group count acts as one group, so a ratio of 100 puts every device in group
            // 1.
            assertThat(ApolloPanGuServiceImpl.sGetDeviceHashShunt("split", device, null, 100)).isEqualTo(1);
            assertThat(ApolloPanGuServiceImpl.sGetDeviceHashShunt("split", device, 3, 0)).isZero();
            // Ratio 300 is capped at 100, so 4 groups take 25 buckets each: bucket 60 gives 60 /
            // 25 + 1 = 3.
            assertThat(ApolloPanGuServiceImpl.sGetDeviceHashShunt("split", device, 4, 300))
                    .as("ratio above 100 counts as 100").isEqualTo(bucket / 25 + 1);
        }
    }

    @Test
    void resourceSplitReadsItsRatioFromTheResourceMap() {
        // r2 holds text rather than a number, so it cannot serve as a ratio.
        remoteValues.put("key", "{\"r1\":100,\"r2\":\"abc\"}");

        // Ratio 100 with one group hits every device, so r1 gives 1 whatever the hash.
        assertThat(service.getIdMapStrDeviceIdHashFlag("key", "r1", "d", 1)).isEqualTo(1);
        assertThat(service.getIdMapStrDeviceIdHashFlag("key", "r2", "d", 1)).as("non-numeric").isZero();
        assertThat(service.getIdMapStrDeviceIdHashFlag("key", "r3", "d", 1)).as("missing").isZero();
        // A key the remote does not know gives 0, not an error.
        assertThat(service.getIdMapStrDeviceIdHashFlag("absent", "r1", "d", 1)).isZero();
    }

    @Test
    void switchIsOnOnlyForTheExactValueOne() {
        remoteValues.put("on", "1");
        remoteValues.put("true", "true");
        remoteValues.put("map", "{\"r1\":1,\"r2\":\"0\"}");
        // A key mapped to null makes the remote return a DTO with no map string, unlike a missing
        // key, which returns no DTO.
        remoteValues.put("unset", null);

        assertThat(service.getIdMapStrIsOne("on")).isTrue();
        // Only the exact text 1 switches on; true does not.
        assertThat(service.getIdMapStrIsOne("true")).isFalse();
        assertThat(service.getIdMapStrIsOne("")).isFalse();
        assertThat(service.getIdMapStrIsOne("unset")).isFalse();
        assertThat(service.getIdMapResourceIsOne("map", "r1")).isTrue();
        // The text 0 reads as off, while the number 1 reads as on and comes back as the text 1.
        assertThat(service.getIdMapResourceIsOne("map", "r2")).isFalse();
        assertThat(service.getIdMapResourceIsOne("absent", "r1")).isFalse();
        assertThat(service.getIdMapStrByKeyStrResourceId("map", "r1")).isEqualTo("1");
    }

    @Test
    void hashShutReportsTheConfiguredPercentAndTheDeviceBucket() {
        remoteValues.put("pct", "30");
        remoteValues.put("over", "150");

        DeviceHashShutDTO shut = service.getKeyStrHashShut("pct", "dev");
        // The percent comes straight from the value, and the bucket from the same hash the split
        // uses for this key and device.
        assertThat(shut.getShutNumber()).isEqualTo(30);
        assertThat(shut.getDeviceHashCount()).isEqualTo(ApolloPanGuServiceImpl.sGetHashValue("pct", "dev"));
        // A percent above 100, such as 150, is reported as 0 rather than capped, unlike the
        // split's ratio.
        assertThat(service.getKeyStrHashShut("over", "dev").getShutNumber()).isZero();
        // An empty device id also gives 0.
        assertThat(service.getKeyStrHashShut("pct", "").getShutNumber()).isZero();
    }

    @Test
    void refreshNeedsAKey() {
        // A blank key is refused; any non-blank key reports success.
        assertThat(service.refreshKey(" ", 1)).isFalse();
        assertThat(service.refreshKey("k", 1)).isTrue();
    }
}
