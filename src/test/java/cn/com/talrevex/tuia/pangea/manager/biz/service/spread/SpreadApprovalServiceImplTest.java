/*
 * Checks that a spread-activity upload given as CSV is refused when two rows repeat the same old
 * activity id, and that the refusal names the row of the second copy. It runs against the full
 * application context, so the real service handles the upload.
 */
package cn.com.talrevex.tuia.pangea.manager.biz.service.spread;

import cn.com.talrevex.tuia.pangea.manager.PangeaManagerApplication;
import cn.com.talrevex.tuia.pangea.manager.common.exception.MediaManagerException;

import java.io.IOException;
import java.io.StringReader;

import org.jumpmind.symmetric.csv.CsvReader;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;

import static org.assertj.core.api.Assertions.assertThatThrownBy;

@SpringBootTest(classes = PangeaManagerApplication.class, properties = "spring.config.name=pangea-manager")
class SpreadApprovalServiceImplTest {

    @Autowired
    private SpreadApprovalService spreadApprovalService;

    @Test
    void anUploadRepeatingAnOldActivityIsRefusedAtItsLine() throws IOException {
        CsvReader reader = new CsvReader(new StringReader("老活动ID,新活动ID\n1,2\n1,3\n"));
        // The headers must be consumed before the upload, so the service gets a reader that is
        // already at the first data row.
        reader.readHeaders();

        assertThatThrownBy(() -> spreadApprovalService.uploadActivitys(reader, "spread.csv"))
                .isInstanceOf(MediaManagerException.class)
                .extracting("resultMessage").isEqualTo("第3行老活动已存在，请去重后重新上传");
    }
}
