package cn.com.talrevex.tuia.core.biz.remoteservice.testMaterial;

import cn.com.talrevex.tuia.core.api.dto.testMaterial.NewMaterialDto;
import cn.com.talrevex.tuia.core.api.remoteservice.newMaterial.RemoteMaterialService;
import cn.com.talrevex.tuia.core.biz.CoreApplication;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;

import static org.assertj.core.api.Assertions.assertThat;

@SpringBootTest(classes = CoreApplication.class, properties = "spring.config.name=tuia-core")
class MaterialRemoteServiceTest {

    @Autowired
    private RemoteMaterialService remoteMaterialService;

    private final long base = System.nanoTime() % 1_000_000_000L * 10;

    @Test
    void savedMaterialsAreFoundByTheirTrade() {
        NewMaterialDto first = new NewMaterialDto();
        first.setAeId(base);
        first.setNewTrade("trade-" + base);
        NewMaterialDto second = new NewMaterialDto();
        second.setAeId(base + 1);
        second.setNewTrade("trade-" + base);
        NewMaterialDto other = new NewMaterialDto();
        other.setAeId(base);
        other.setNewTrade("other-" + base);
        Long firstId = remoteMaterialService.save(first);
        Long secondId = remoteMaterialService.save(second);
        remoteMaterialService.save(other);

        assertThat(firstId).isNotNull();
        assertThat(remoteMaterialService.getAllMaterialByTrade("trade-" + base))
                .extracting(NewMaterialDto::getId).containsExactly(secondId, firstId);
        assertThat(remoteMaterialService.getAllMaterialByTrade("")).isEmpty();
    }
}
