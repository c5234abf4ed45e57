/*
 * Covers advertiser secret keys and the groups that join advertisers together. Keys are stored one
 * per advertiser, groups are created first and filled through update, and a key leads to the keys
 * of the other advertisers in its group.
 */
package cn.com.talrevex.tuia.core.biz.remoteservice.advertiser;

import cn.com.talrevex.tuia.core.api.dto.advertiser.AdvertiserSecretKeyDto;
import cn.com.talrevex.tuia.core.api.dto.advertiser.AdvertiserSecretKeyGroupDto;
import cn.com.talrevex.tuia.core.api.remoteservice.advertiser.RemoteAdvertiserSecretKeyGroupService;
import cn.com.talrevex.tuia.core.api.remoteservice.advertiser.RemoteAdvertiserSecretKeyService;
import cn.com.talrevex.tuia.core.biz.CoreApplication;

import java.util.Arrays;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.jdbc.core.JdbcTemplate;

import static org.assertj.core.api.Assertions.assertThat;

@SpringBootTest(classes = CoreApplication.class, properties = "spring.config.name=tuia-core")
class SecretKeyRemoteServicesTest {

    @Autowired
    private RemoteAdvertiserSecretKeyService remoteAdvertiserSecretKeyService;
    @Autowired
    private RemoteAdvertiserSecretKeyGroupService remoteAdvertiserSecretKeyGroupService;
    @Autowired
    private JdbcTemplate jdbcTemplate;

    /**
     * A multiple of 10 from the clock, so the advertiser ids and key strings built from it are
     * unique to this test.
     */
    private final long base = System.nanoTime() % 1_000_000_000L * 10;

    @Test
    void anAdvertisersKeyIsStoredAndFoundAgain() {
        AdvertiserSecretKeyDto key = new AdvertiserSecretKeyDto();
        key.setAdvertiserId(base);
        key.setSecretKey("key-" + base);

        // The insert reports one written row.
        assertThat(remoteAdvertiserSecretKeyService.insertAdvertiserSecretKey(key)).isEqualTo(1);
        assertThat(remoteAdvertiserSecretKeyService.selectByAdvertiserId(base).getSecretKey()).isEqualTo("key-" + base);
        // An advertiser with no key yields null.
        assertThat(remoteAdvertiserSecretKeyService.selectByAdvertiserId(0L)).isNull();
    }

    @Test
    void aKeyYieldsTheOtherKeysOfItsGroupOnly() {
        // Three keys; only the first two advertisers join the group, leaving the c- key ungrouped.
        jdbcTemplate.update("INSERT INTO tb_advertiser_secret_key (advertiser_id, secret_key) VALUES (?, ?), (?, ?), (?, ?)",
                base, "a-" + base, base + 1, "b-" + base, base + 2, "c-" + base);
        AdvertiserSecretKeyGroupDto group = new AdvertiserSecretKeyGroupDto();
        group.setGroupName("group-" + base);
        group.setAdvertiserList(Arrays.asList(base, base + 1));
        Long groupId = remoteAdvertiserSecretKeyGroupService.insert(group);
        // Although the group was given two advertisers, insert stores none of them; members appear
        // only after update.
        assertThat(remoteAdvertiserSecretKeyGroupService.selectById(groupId).getAdvertiserList()).isEmpty();

        // update finds the group by the id that insert returned.
        group.setId(groupId);
        assertThat(remoteAdvertiserSecretKeyGroupService.update(group)).isEqualTo(1);
        assertThat(remoteAdvertiserSecretKeyGroupService.selectById(groupId).getAdvertiserList()).containsExactly(base, base + 1);
        assertThat(remoteAdvertiserSecretKeyGroupService.listSecretKeyByGroupId(groupId))
                .extracting(AdvertiserSecretKeyDto::getSecretKey).containsExactly("a-" + base, "b-" + base);
        // The key itself is left out; only the other members' keys are returned.
        assertThat(remoteAdvertiserSecretKeyService.selectGroupSecretKey("a-" + base)).containsExactly("b-" + base);
        // A key outside every group gives an empty list.
        assertThat(remoteAdvertiserSecretKeyService.selectGroupSecretKey("c-" + base)).isEmpty();
    }
}
